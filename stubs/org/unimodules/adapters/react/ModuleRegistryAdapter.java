// Stand-in for unimodules' ModuleRegistryAdapter: hands the Expo packages to React Native.
package org.unimodules.adapters.react;

import com.facebook.react.ReactPackage;

public class ModuleRegistryAdapter implements ReactPackage {
  public ModuleRegistryAdapter(ReactModuleRegistryProvider moduleRegistryProvider) {}
}
