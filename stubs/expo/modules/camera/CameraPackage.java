// Stand-in for an Expo device module.
package expo.modules.camera;

public class CameraPackage implements org.unimodules.core.interfaces.Package {}
