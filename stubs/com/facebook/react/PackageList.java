// Stand-in for React Native's PackageList: no autolinked native package runs on a JVM.
package com.facebook.react;

import java.util.ArrayList;
import java.util.List;

public class PackageList {
  public PackageList(ReactNativeHost reactNativeHost) {}

  public List<ReactPackage> getPackages() {
    return new ArrayList<>();
  }
}
