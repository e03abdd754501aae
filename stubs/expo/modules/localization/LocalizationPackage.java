// Stand-in for an Expo device module.
package expo.modules.localization;

public class LocalizationPackage implements org.unimodules.core.interfaces.Package {}
