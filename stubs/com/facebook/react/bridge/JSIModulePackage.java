// Stand-in for React Native's JSIModulePackage: JSI modules handed to the engine.
package com.facebook.react.bridge;

public interface JSIModulePackage {}
