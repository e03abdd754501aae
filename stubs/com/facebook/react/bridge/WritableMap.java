// Stand-in for React Native's WritableMap: a map that JS receives as an object.
package com.facebook.react.bridge;

import java.util.HashMap;

public class WritableMap extends HashMap<String, Object> {
  public void putString(String key, String value) {
    put(key, value);
  }
}
