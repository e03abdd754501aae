// Stand-in for an Expo device module.
package expo.modules.font;

public class FontLoaderPackage implements org.unimodules.core.interfaces.Package {}
