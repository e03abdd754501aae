// Stand-in for expo-splash-screen: a placeholder circle on white over the activity's content.
package expo.modules.splashscreen.singletons;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import expo.modules.splashscreen.SplashScreenImageResizeMode;

public class SplashScreen {
  public static void show(Activity activity, SplashScreenImageResizeMode resizeMode,
      Class<? extends ViewGroup> rootViewClass, boolean statusBarTranslucent) {
    // Draws a fixed circle, whereas expo-splash-screen shows the app's own splash image resource.
    GradientDrawable image = new GradientDrawable();
    image.setShape(GradientDrawable.OVAL);
    image.setColor(0xFF1565C0);
    image.setSize(96, 96);
    ImageView splash = new ImageView(activity);
    splash.setImageDrawable(image);
    splash.setScaleType(resizeMode.scaleType);
    splash.setBackgroundColor(0xFFFFFFFF);
    ((ViewGroup) activity.findViewById(android.R.id.content)).addView(splash);
    if (statusBarTranslucent) {
      activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
  }
}
