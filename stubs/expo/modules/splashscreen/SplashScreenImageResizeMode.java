// Stand-in for expo-splash-screen's resize modes: how the splash image is scaled.
package expo.modules.splashscreen;

import android.widget.ImageView;

public enum SplashScreenImageResizeMode {
  COVER(ImageView.ScaleType.CENTER_CROP);

  public final ImageView.ScaleType scaleType;

  SplashScreenImageResizeMode(ImageView.ScaleType scaleType) {
    this.scaleType = scaleType;
  }
}
