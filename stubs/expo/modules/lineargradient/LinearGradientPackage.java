// Stand-in for an Expo device module.
package expo.modules.lineargradient;

public class LinearGradientPackage implements org.unimodules.core.interfaces.Package {}
