// Stand-in for React Native's ReactActivityDelegate: starts the JS app in the activity's root view.
package com.facebook.react;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public abstract class ReactActivityDelegate {
  private final Activity mActivity;
  private final String mMainComponentName;

  public ReactActivityDelegate(Activity activity, String mainComponentName) {
    mActivity = activity;
    mMainComponentName = mainComponentName;
  }

  protected abstract ReactRootView createRootView();

  protected abstract Bundle getLaunchOptions();

  protected ReactNativeHost getReactNativeHost() {
    return ((ReactApplication) mActivity.getApplication()).getReactNativeHost();
  }

  protected void onCreate(Bundle savedInstanceState) {
    ReactRootView rootView = createRootView();
    rootView.startReactApplication(
        getReactNativeHost().getReactInstanceManager(), mMainComponentName, getLaunchOptions());
    mActivity.setContentView(rootView);
  }

  public boolean onNewIntent(Intent intent) {
    // Always false here, whereas React Native's delegate forwards the intent and returns true once
    // the host has an instance.
    return false;
  }
}
