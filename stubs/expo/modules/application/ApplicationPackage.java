// Stand-in for an Expo device module.
package expo.modules.application;

public class ApplicationPackage implements org.unimodules.core.interfaces.Package {}
