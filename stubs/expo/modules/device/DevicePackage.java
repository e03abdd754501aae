// Stand-in for an Expo device module.
package expo.modules.device;

public class DevicePackage implements org.unimodules.core.interfaces.Package {}
