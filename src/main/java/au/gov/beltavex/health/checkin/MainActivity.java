package au.gov.beltavex.health.checkin;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.swmansion.gesturehandler.react.RNGestureHandlerEnabledRootView;

import expo.modules.splashscreen.SplashScreenImageResizeMode;
import expo.modules.splashscreen.singletons.SplashScreen;

/**
 * Launch intent data reaches JS as an initial prop on a cold start, or as an "onScannedURL" event
 * when a React context already existed at launch.
 */
public class MainActivity extends ReactActivity {

  /**
   * Set by getLaunchOptions and cleared after one forwarded event, so onNewIntent forwards at most
   * one URL per getLaunchOptions call.
   */
  boolean contextReady = false;

  // Wrap eventEmitter.emit in a new handler and delay by the given milliseconds
  private void emitEventDelayed(final ReactContext context, final String eventName, final WritableMap data, final int delayMillis) {
    // Handler() binds to the calling thread's looper, so callers must be on a looper thread;
    // onNewIntent runs on the main thread.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        emitEvent(context, eventName, data);
      }
    }, delayMillis);
  }

  // Send an event to the JS device event emitter
  private void emitEvent(ReactContext reactContext, String eventName, WritableMap data) {
    reactContext
      .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
      .emit(eventName, data);
  }

  @Override
  protected ReactActivityDelegate createReactActivityDelegate() {
    return new ReactActivityDelegate(this, getMainComponentName()) {
      @Override
      protected ReactRootView createRootView() {
        return new RNGestureHandlerEnabledRootView(MainActivity.this);
      }

      // Pass the launch intent URL to JS when the app is launched
      @Override
      protected Bundle getLaunchOptions() {
        Intent intent = getIntent();
        Bundle props = new Bundle();

        // Set argument initialProps to the android.intent.action.VIEW <data> value,
        // unless a React context is already being created
        if (getReactNativeHost().getReactInstanceManager().hasStartedCreatingInitialContext()) {
          contextReady = true;
          props.putString("intentDataString", null);
        } else {
          contextReady = false;
          props.putString("intentDataString", intent.getDataString());
        }
        return props;
      }

      // Called when receive intent while app is running
      @Override
      public boolean onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent.getDataString() != null) {
          if (contextReady) {
            // Forward the scanned URL to JS as an event
            ReactContext context = getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
            WritableMap data = Arguments.createMap();
            data.putString("url", intent.getDataString());
            // The 1000 ms delay gives the JS side time to attach its listener before the event is
            // emitted.
            emitEventDelayed(context, "onScannedURL", data, 1000);
            contextReady = false;
          }
        }
        return true;
      }
    };
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // The action string is the only thing receivers can match on; Configuration is Parcelable, so
    // it can travel as an extra.
    Intent intent = new Intent("onConfigurationChanged");
    intent.putExtra("newConfig", newConfig);
    this.sendBroadcast(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Passing null skips restoring saved fragment and view state, so every start builds the React
    // UI from scratch.
    super.onCreate(null);
    SplashScreen.show(this, SplashScreenImageResizeMode.COVER,  ReactRootView.class,  true);
  }

  @Override
  protected String getMainComponentName() {
    // Must equal the component name registered on the JS side, or nothing renders.
    return "main";
  }
}
