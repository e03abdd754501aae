// Stand-in for React Native's ReactNativeHost: logs what it builds its instance manager from.
package com.facebook.react;

import android.app.Application;
import android.util.Log;

import com.facebook.react.bridge.JSIModulePackage;

import java.util.List;

public abstract class ReactNativeHost {
  private ReactInstanceManager mReactInstanceManager;

  protected ReactNativeHost(Application application) {}

  public ReactInstanceManager getReactInstanceManager() {
    if (mReactInstanceManager == null) {
      String bundle = getJSBundleFile();
      bundle = bundle != null ? bundle : "assets://" + getBundleAssetName();
      // Only logs these inputs, whereas React Native's host passes them to a builder that makes
      // the real instance manager.
      Log.i("ReactNative", "Instance manager: bundle " + bundle + ", " + getPackages().size() + " packages, "
          + getJSIModulePackage().getClass().getSimpleName() + ", developer support " + getUseDeveloperSupport());
      mReactInstanceManager = new ReactInstanceManager();
    }
    return mReactInstanceManager;
  }

  public abstract boolean getUseDeveloperSupport();

  protected abstract List<ReactPackage> getPackages();

  protected abstract String getJSMainModuleName();

  protected abstract String getBundleAssetName();

  protected abstract String getJSBundleFile();

  protected abstract JSIModulePackage getJSIModulePackage();
}
