// Stand-in for an Expo device module.
package expo.modules.barcodescanner;

public class BarCodeScannerPackage implements org.unimodules.core.interfaces.Package {}
