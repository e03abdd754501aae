/*
 * Sets up the React Native host for the whole app and runs startup work when the process is
 * created. The host supplies the auto-linked packages plus an adapter over the module registry
 * built from ExpoPackages, and it takes the bundle asset name and bundle file from
 * UpdatesController. In onCreate, the storage migration runs first, then native libraries load,
 * then the updates controller is initialized.
 */
package au.gov.beltavex.health.checkin;

import android.app.Application;

import com.facebook.react.PackageList;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.JSIModulePackage;
import com.facebook.soloader.SoLoader;
import com.swmansion.reanimated.ReanimatedJSIModulePackage;

import expo.modules.updates.UpdatesController;

import java.util.List;

import org.unimodules.adapters.react.ModuleRegistryAdapter;
import org.unimodules.adapters.react.ReactModuleRegistryProvider;

import au.gov.beltavex.health.checkin.modules.ExpoPackages;

public class MainApplication extends Application implements ReactApplication {

  /**
   * Built once when the application object is constructed, so every host package list shares this
   * one registry.
   */
  private final ReactModuleRegistryProvider registryProvider = new ReactModuleRegistryProvider(new ExpoPackages().createPackages());

  private final ReactNativeHost mReactNativeHost =
      new ReactNativeHost(this) {
        @Override
        public boolean getUseDeveloperSupport() {
          return false;
        }

        @Override
        protected List<ReactPackage> getPackages() {
          List<ReactPackage> packages = new PackageList(this).getPackages();
          // The adapter is appended after the auto-linked packages, so the modules created by
          // ExpoPackages reach React Native through this single package.
          packages.add(new ModuleRegistryAdapter(registryProvider));
          return packages;
        }

        @Override
        protected String getJSMainModuleName() {
          return "index";
        }

        @Override
        protected String getBundleAssetName() {
          // Both bundle lookups call UpdatesController.getInstance(), so they depend on initialize
          // having run in onCreate before the host loads JavaScript.
          return UpdatesController.getInstance().getBundleAssetName();
        }

        @Override
        protected String getJSBundleFile() {
          return UpdatesController.getInstance().getLaunchAssetFile();
        }

        @Override
        protected JSIModulePackage getJSIModulePackage() {
          return new ReanimatedJSIModulePackage();
        }
      };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return mReactNativeHost;
  }

  @Override
  public void onCreate() {
    super.onCreate();

    // Runs before the native library and updates setup, so the data has been copied before any
    // bundle can read storage.
    StorageMigration.migrate(getApplicationContext());

    SoLoader.init(this, /* native exopackage */ false);
    UpdatesController.initialize(this);
  }
}
