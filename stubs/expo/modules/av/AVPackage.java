// Stand-in for an Expo device module.
package expo.modules.av;

public class AVPackage implements org.unimodules.core.interfaces.Package {}
