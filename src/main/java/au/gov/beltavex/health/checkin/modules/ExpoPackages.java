package au.gov.beltavex.health.checkin.modules;

import expo.modules.application.ApplicationPackage;
import expo.modules.av.AVPackage;
import expo.modules.backgroundfetch.BackgroundFetchPackage;
import expo.modules.barcodescanner.BarCodeScannerPackage;
import expo.modules.camera.CameraPackage;
import expo.modules.constants.ConstantsPackage;
import expo.modules.device.DevicePackage;
import expo.modules.errorrecovery.ErrorRecoveryPackage;
import expo.modules.filesystem.FileSystemPackage;
import expo.modules.font.FontLoaderPackage;
import expo.modules.imageloader.ImageLoaderPackage;
import expo.modules.keepawake.KeepAwakePackage;
import expo.modules.lineargradient.LinearGradientPackage;
import expo.modules.localization.LocalizationPackage;
import expo.modules.notifications.NotificationsPackage;
import expo.modules.screenorientation.ScreenOrientationPackage;
import expo.modules.splashscreen.SplashScreenPackage;
import expo.modules.taskManager.TaskManagerPackage;
import expo.modules.updates.UpdatesPackage;

import org.unimodules.core.interfaces.Package;

import java.util.Arrays;
import java.util.List;

/**
 * Lists the Expo module packages the app ships with, and MainApplication passes this list to
 * ReactModuleRegistryProvider to build its module registry. Each call creates fresh instances of
 * all nineteen packages.
 */
public class ExpoPackages {
  public List<Package> createPackages() {
    // Arrays.asList returns a fixed-size list, so callers can replace its elements but adding or
    // removing any throws UnsupportedOperationException. Adding a new package means adding a
    // constructor call to this argument list.
    return Arrays.<Package>asList(
            new ApplicationPackage(),
            new AVPackage(),
            new BackgroundFetchPackage(),
            new BarCodeScannerPackage(),
            new CameraPackage(),
            new ConstantsPackage(),
            new DevicePackage(),
            new ErrorRecoveryPackage(),
            new FileSystemPackage(),
            new FontLoaderPackage(),
            new ImageLoaderPackage(),
            new KeepAwakePackage(),
            new LinearGradientPackage(),
            new LocalizationPackage(),
            new NotificationsPackage(),
            new ScreenOrientationPackage(),
            new SplashScreenPackage(),
            new TaskManagerPackage(),
            new UpdatesPackage()
      );
  }
}
