// Stand-in for unimodules' Package: the device modules of one Expo package.
package org.unimodules.core.interfaces;

public interface Package {}
