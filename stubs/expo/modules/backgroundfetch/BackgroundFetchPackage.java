// Stand-in for an Expo device module.
package expo.modules.backgroundfetch;

public class BackgroundFetchPackage implements org.unimodules.core.interfaces.Package {}
