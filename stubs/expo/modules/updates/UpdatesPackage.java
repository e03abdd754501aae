// Stand-in for an Expo device module.
package expo.modules.updates;

public class UpdatesPackage implements org.unimodules.core.interfaces.Package {}
