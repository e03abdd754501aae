/*
 * Starts MainActivity under Robolectric by hand, printing every log line to standard output. If
 * the url system property is set, the first launch gets a VIEW intent with it, and otherwise a
 * MAIN intent. If scan is set, a second activity receives it as a VIEW intent, and the main looper
 * then idles one second so the delayed scan event can fire.
 */
package au.gov.beltavex.health.checkin;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.facebook.soloader.SoLoader;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Start {
  @BeforeClass
  public static void host() {
    SoLoader.setInTestMode();
    ShadowLog.stream = System.out;
  }

  @Test
  public void start() {
    String url = System.getProperty("url");
    Robolectric.buildActivity(MainActivity.class,
        url == null ? new Intent(Intent.ACTION_MAIN) : new Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup();
    String scan = System.getProperty("scan");
    if (scan != null) {
      Robolectric.buildActivity(MainActivity.class).setup().newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(scan)));
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }
  }
}
