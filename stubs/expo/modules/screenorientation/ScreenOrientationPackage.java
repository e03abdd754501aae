// Stand-in for an Expo device module.
package expo.modules.screenorientation;

public class ScreenOrientationPackage implements org.unimodules.core.interfaces.Package {}
