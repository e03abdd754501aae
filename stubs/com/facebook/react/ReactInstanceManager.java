// Stand-in for React Native's ReactInstanceManager: keeps the one React context.
package com.facebook.react;

import com.facebook.react.bridge.ReactContext;

public class ReactInstanceManager {
  private ReactContext mCurrentReactContext;

  public boolean hasStartedCreatingInitialContext() {
    return mCurrentReactContext != null;
  }

  public ReactContext getCurrentReactContext() {
    return mCurrentReactContext;
  }

  public void createReactContextInBackground() {
    mCurrentReactContext = new ReactContext();
  }
}
