// Stand-in for React Native's ReactApplication: the engine is native code that runs on no JVM.
package com.facebook.react;

public interface ReactApplication {
  ReactNativeHost getReactNativeHost();
}
