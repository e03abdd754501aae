/*
 * Holds fixed integer resource identifiers as constants, and the private constructor prevents the
 * class from being instantiated.
 */
package library.resources;

public final class ResourceIds {
  private ResourceIds() {
    // This class should not be instantiated
  }

  public static final int splashLayoutId = 2131755012;
  public static final int appNameId = 2131755404;
  public static final int statusTextId = 2131755416;
  public static final int retryTextId = 2131755417;
}
