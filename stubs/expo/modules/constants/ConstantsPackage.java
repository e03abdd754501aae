// Stand-in for an Expo device module.
package expo.modules.constants;

public class ConstantsPackage implements org.unimodules.core.interfaces.Package {}
