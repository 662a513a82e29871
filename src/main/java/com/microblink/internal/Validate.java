/*
 * Static precondition checks for Android permissions, SDK initialization and fractional
 * scan-region parameters. Most methods throw an unchecked exception when a check fails.
 * hasInternetPermissions instead reports its result as a boolean.
 */
package com.microblink.internal;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import com.microblink.BlinkReceiptSdk;
import com.microblink.SdkNotInitializedException;

import compat.PermissionCompat;

import java.util.Objects;

final public class Validate {

  private static final String NO_WRITE_EXTERNAL_STORAGE_REASON =
      "No write external storage granted for the app, " +
          "please add <uses-permission android:name=\"android.permission.WRITE_EXTERNAL_STORAGE\" /> " +
          "to your AndroidManifest.xml.";

  /**
   * Throws even when called through reflection, so the class is used only through its static
   * methods.
   */
  private Validate() {
    throw new InstantiationError("Validate constructor can't be called!");
  }

  /**
   * A null context gives false instead of throwing.
   */
  public static boolean hasInternetPermissions(final Context mContext) {
    return mContext != null &&
        PermissionCompat.checkSelfPermission(mContext, Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * Throws only when the permission is denied and isTestMode is true; outside test mode a denied
   * permission passes silently. A null context throws a NullPointerException from requireNonNull.
   */
  public static void hasWriteExternalStoragePermissions(Context context, boolean isTestMode) {
    Context ctx = Objects.requireNonNull(context);
    if (PermissionCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED && isTestMode) {
      throw new IllegalStateException(NO_WRITE_EXTERNAL_STORAGE_REASON);
    }
  }

  /**
   * Check for Sdk status {@link BlinkReceiptSdk#initialized()}
   * @throws SdkNotInitializedException if {@code BlinkReceiptSdk.initialize()} wasn't called before
   */
  public static void throwIfSdkNotInitialized() {
    if (!BlinkReceiptSdk.initialized()) {
      throw new SdkNotInitializedException("The SDK has not been initialized, " +
          "make sure to call BlinkReceiptSdk.initialize() first.");
    }
  }

  /**
   * Rejects pairs whose sum exceeds 1: 0.6 and 0.5 sum to 1.1 and throw, while 0.5 and 0.5 sum to
   * exactly 1 and pass.
   */
  public static void validateParamPairs(float startPt, float endPt, final String scanWith) {
    if (startPt + endPt > 1) {
      throw new IllegalArgumentException("Start value and " + scanWith + " cannot be greater than 1");
    }
  }

  public static void validateParamValues(float value, String param) {
    // Both ends are inclusive, so 0f and 1f are accepted.
    if ((value < 0) || (value > 1)) {
      throw new IllegalArgumentException(param + " must be between 0f and 1.0f");
    }
  }

  public static void validateScanRegion(float end, final String scanWith) {
    // Only a value exactly equal to 0 is rejected here.
    if (end == 0) {
      throw new IllegalArgumentException(scanWith + " cannot be less than or equal to 0");
    }
  }
}
