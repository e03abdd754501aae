// Stand-in for unimodules' ReactModuleRegistryProvider: the Expo packages for React Native.
package org.unimodules.adapters.react;

import java.util.List;

import org.unimodules.core.interfaces.Package;

public class ReactModuleRegistryProvider {
  public ReactModuleRegistryProvider(List<Package> packages) {}
}
