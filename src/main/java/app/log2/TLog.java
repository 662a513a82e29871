/*
 * Prefixes each tag with "TRuntime." and logs only when Log.isLoggable allows that level.
 */
package app.log2;

import android.util.Log;

public final class TLog {
  public static void logDebug(Object code, String tag, String message) {
    tag = "TRuntime.".concat(tag);
    if (Log.isLoggable(tag, Log.DEBUG)) {
      // code fills the format placeholders in message.
      Log.d(tag, String.format(message, code));
    }
  }
  public static void logError(String tag, String message, Exception throwable) {
    tag = "TRuntime.".concat(tag);
    if (Log.isLoggable(tag, Log.ERROR)) {
      Log.e(tag, message, throwable);
    }
  }
}
