// Stand-in for an Expo device module.
package expo.modules.filesystem;

public class FileSystemPackage implements org.unimodules.core.interfaces.Package {}
