// Stand-in for expo-updates: no update server, so no update is ever downloaded.
package expo.modules.updates;

import android.content.Context;

public class UpdatesController {
  private static UpdatesController sInstance;

  public static void initialize(Context context) {
    if (sInstance == null) {
      sInstance = new UpdatesController();
    }
  }

  public static UpdatesController getInstance() {
    return sInstance;
  }

  public String getLaunchAssetFile() {
    return null;
  }

  public String getBundleAssetName() {
    return "app.bundle";
  }
}
