/*
 * Runs MainApplication, MainActivity and StorageMigration under Robolectric against the React
 * Native and Expo stubs. It checks three things: the lines those stubs log under the ReactNative
 * tag, the activity's views and window flags, and the database files the migration leaves. Within
 * one test every launch shares the application, and so its host and instance manager. That is why
 * a second launch finds a React context already made. js() returns the whole log of the test so
 * far, so assertions on its contents depend on what earlier steps in the same test logged.
 */
package au.gov.beltavex.health.checkin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.facebook.react.modules.storage.ReactDatabaseSupplier;
import com.facebook.soloader.SoLoader;
import com.swmansion.gesturehandler.react.RNGestureHandlerEnabledRootView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import library.resources.ResourceIds;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.unimodules.core.interfaces.Package;

import au.gov.beltavex.health.checkin.modules.ExpoPackages;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  /**
   * File name of the database StorageMigration reads and, after a successful copy, deletes.
   */
  private static final String OLD = "RKStorage-scoped-experience-%40example-dev%2Fcheck-in-cbr";
  /**
   * One VIEW intent for every launch and new intent, so its URL is the one the logged launch
   * options and scan events carry.
   */
  private static final Intent VIEW = new Intent(Intent.ACTION_VIEW, Uri.parse("https://checkin.example/42"));
  private final MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();

  @BeforeClass
  public static void host() {
    SoLoader.setInTestMode();
  }

  /**
   * Messages logged under ReactNative in log order: the host's instance manager line, each root
   * view's Running line and each JS module call.
   */
  private static List<String> js() {
    List<String> messages = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ReactNative")) {
      messages.add(item.msg);
    }
    return messages;
  }

  /**
   * Creates, starts and resumes a fresh MainActivity started by VIEW; the returned controller is
   * kept for newIntent and configurationChange.
   */
  private static ActivityController<MainActivity> launch() {
    return Robolectric.buildActivity(MainActivity.class, VIEW).setup();
  }

  /**
   * A second call reaches CREATE TABLE only cleanly if the previous migration deleted the file,
   * since the table would already exist.
   */
  private void oldDatabase(String key, String value) {
    SQLiteDatabase db = app.openOrCreateDatabase(OLD, 0, null);
    db.execSQL("CREATE TABLE catalystLocalStorage (key TEXT PRIMARY KEY, value TEXT)");
    db.execSQL("INSERT INTO catalystLocalStorage VALUES (?, ?)", new Object[] {key, value});
    db.close();
    StorageMigration.migrate(app);
  }

  /**
   * Joins all migrated rows as key=value, separated by commas, so one row gives persist:root=old.
   */
  private String rows() {
    return DatabaseUtils.stringForQuery(ReactDatabaseSupplier.getInstance(app).getReadableDatabase(),
        "SELECT group_concat(key || '=' || value) FROM catalystLocalStorage", null);
  }

  @Test
  public void startBuildsTheHostFromUpdatesAndPackages() {
    app.getReactNativeHost().getReactInstanceManager();
    assertEquals(Arrays.asList("Instance manager: bundle assets://app.bundle, 1 packages, "
        + "ReanimatedJSIModulePackage, developer support false"), js());
  }

  @Test
  public void migrationInsertsThenUpdatesTheRowAndDropsTheOldDatabase() {
    oldDatabase("persist:root", "old");
    assertEquals("persist:root=old", rows());
    assertFalse(app.getDatabasePath(OLD).exists());
    // A second migration with a new value for the same key must overwrite the row rather than fail
    // on the primary key.
    oldDatabase("persist:root", "newer");
    assertEquals("persist:root=newer", rows());
  }

  @Test
  public void migrationWithoutTheOldRowChangesNothing() {
    // Migrating before the old database exists must not fail or create RKStorage.
    StorageMigration.migrate(app);
    oldDatabase("other", "old");
    // An old database without persist:root is left in place and RKStorage is still not created.
    assertTrue(app.getDatabasePath(OLD).exists());
    assertFalse(app.getDatabasePath("RKStorage").exists());
  }

  @Test
  public void migrationKeepsTheOldDatabaseWhenTheWriteFails() {
    // A directory at the RKStorage path makes opening that database fail, so the migration's write
    // fails and it must keep the old file.
    assertTrue(app.getDatabasePath("RKStorage").mkdirs());
    oldDatabase("persist:root", "old");
    assertTrue(app.getDatabasePath(OLD).exists());
  }

  @Test
  public void launchPassesTheUrlOnlyOnAColdStartUnderTheSplash() {
    MainActivity activity = launch().get();
    ViewGroup content = activity.findViewById(android.R.id.content);
    // The React root view must come first, with the splash image added over it second, and the
    // splash stub must have set the translucent status flag.
    assertTrue(content.getChildAt(0) instanceof RNGestureHandlerEnabledRootView);
    assertTrue(content.getChildAt(1) instanceof ImageView);
    assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    // The first launch found no context; the second, on the same application, finds the one the
    // first launch created.
    assertFalse(activity.contextReady);
    assertTrue(launch().get().contextReady);
    // Index 0 is the instance manager line, so entries 1 and 2 show that only the cold launch
    // passed the URL and the warm one passed null.
    assertEquals(Arrays.asList("Running \"main\" with Bundle[{intentDataString=https://checkin.example/42}]",
        "Running \"main\" with Bundle[{intentDataString=null}]"), js().subList(1, 3));
  }

  @Test
  public void scannedUrlIsEmittedOnceASecondLaterOnlyWhenTheContextWasReady() {
    // The exact line the ReactContext stub's proxy logs for an onScannedURL emit.
    String emitted = "RCTDeviceEventEmitter.emit[onScannedURL, {url=https://checkin.example/42}]";
    // A new intent on the cold-started activity must never emit.
    launch().newIntent(VIEW);
    ActivityController<MainActivity> running = launch();
    // On the warm activity, a MAIN intent without a URL is followed by two VIEW intents, yet
    // exactly one emit is expected.
    running.newIntent(new Intent(Intent.ACTION_MAIN)).newIntent(VIEW).newIntent(VIEW);
    // At 999 ms of idle main-looper time nothing is emitted yet; one more millisecond reaches the
    // one-second delay.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
    assertFalse(js().contains(emitted));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
    assertEquals(1, Collections.frequency(js(), emitted));
  }

  @Test
  public void configurationChangeIsBroadcastWithoutRecreating() {
    ActivityController<MainActivity> controller = launch();
    MainActivity activity = controller.get();
    Configuration config = new Configuration(activity.getResources().getConfiguration());
    config.orientation = Configuration.ORIENTATION_LANDSCAPE;
    // Robolectric recreates the activity unless its manifest entry declares the change handled, so
    // the same instance afterwards shows it was handled.
    controller.configurationChange(config);
    assertSame(activity, controller.get());
    // The first broadcast sent by the application must carry the new configuration as newConfig.
    Intent sent = shadowOf(app).getBroadcastIntents().get(0);
    assertEquals("onConfigurationChanged", sent.getAction());
    assertEquals(config, sent.getParcelableExtra("newConfig"));
  }

  @Test
  public void expoPackagesAreNewInTheWrittenOrderInAFixedList() {
    List<Package> packages = new ExpoPackages().createPackages();
    List<String> names = new ArrayList<>();
    for (Package expoPackage : packages) {
      // Dropping Package turns AVPackage into AV and FontLoaderPackage into FontLoader.
      names.add(expoPackage.getClass().getSimpleName().replace("Package", ""));
    }
    assertEquals(Arrays.asList("Application", "AV", "BackgroundFetch", "BarCodeScanner", "Camera", "Constants",
        "Device", "ErrorRecovery", "FileSystem", "FontLoader", "ImageLoader", "KeepAwake", "LinearGradient",
        "Localization", "Notifications", "ScreenOrientation", "SplashScreen", "TaskManager", "Updates"), names);
    // Each call builds new instances, and the returned list rejects additions.
    assertNotSame(packages.get(0), new ExpoPackages().createPackages().get(0));
    assertThrows(UnsupportedOperationException.class, () -> packages.add(packages.get(0)));
  }

  @Test
  public void resourceIdsResolveToTheirIdEntries() {
    List<String> names = new ArrayList<>();
    for (int id : new int[] {ResourceIds.splashLayoutId, ResourceIds.appNameId, ResourceIds.statusTextId,
        ResourceIds.retryTextId}) {
      // Each id must be declared as an id resource with that entry name, giving id/<name>.
      names.add(app.getResources().getResourceTypeName(id) + "/" + app.getResources().getResourceEntryName(id));
    }
    assertEquals(Arrays.asList("id/splash_layout", "id/app_name", "id/status_text", "id/retry_text"), names);
  }
}
