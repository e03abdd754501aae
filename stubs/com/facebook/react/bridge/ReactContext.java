// Stand-in for React Native's ReactContext: its JS modules log each call.
package com.facebook.react.bridge;

import android.util.Log;

import java.lang.reflect.Proxy;
import java.util.Arrays;

public class ReactContext {
  public <T> T getJSModule(final Class<T> jsInterface) {
    return jsInterface.cast(Proxy.newProxyInstance(jsInterface.getClassLoader(), new Class<?>[] {jsInterface},
        (proxy, method, args) -> {
          Log.i("ReactNative", jsInterface.getSimpleName() + "." + method.getName() + Arrays.toString(args));
          return null;
        }));
  }
}
