/*
 * Returns the app's version code as a decimal string, or logs and returns an empty string if the
 * package lookup fails.
 */
package app.mlkit.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;

import common.GmsLogger;

public final class CommonUtils {

  /**
   * Returns the versionCode of the current build.
   */
  @NonNull
  public static String getAppVersion(@NonNull Context context) {
    try {
      PackageInfo packageInfo = context.getPackageManager()
              .getPackageInfo(context.getPackageName(), 0);
      // For example, versionCode 42 is returned as "42".
      return String.valueOf(packageInfo.versionCode);

    } catch (PackageManager.NameNotFoundException e) {
      String message = "Exception thrown when trying to get app version ".concat(e.toString());
      // Level 6 is Log.ERROR, so the message is written only when that level is loggable.
      if (Log.isLoggable(logger.tag, 6)) {
        Log.e("CommonUtils", logger.format(message));
      }
      return "";
    }
  }

  public static final GmsLogger logger = new GmsLogger("CommonUtils", "");
}
