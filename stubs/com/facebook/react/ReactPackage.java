// Stand-in for React Native's ReactPackage: native modules handed to the engine.
package com.facebook.react;

public interface ReactPackage {}
