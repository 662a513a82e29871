/*
 * Failure listener that logs the exception from a feature availability check, with its stack
 * trace, at error level.
 */
package app.mlkit.core;

import android.util.Log;

import tasks.FailureListener;

public final class OptionalModuleErrorLogger implements FailureListener {

  @Override
  public void onFailure(Exception e) {
    Log.e("OptionalModuleUtils", "Failed to check feature availability", e);
  }
}
