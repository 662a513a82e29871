/*
 * Starts the SDK when Android creates this provider: onCreate passes the context to
 * BlinkReceiptSdk.autoInitialize, which reads manifest metadata and initializes unless auto
 * configuration is turned off. Every data method is a stub returning zero or null.
 */
package com.microblink;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.Keep;

import com.microblink.camera.util.Log;

/**
 * This ContentProvider component implements automatic initialization of the SDK
 */
@Keep
public final class BlinkRecognizerProvider extends ContentProvider {

  /**
   * Empty constructor is required by the manifest
   */
  public BlinkRecognizerProvider() {
    // constructor is to exist even if it's empty
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    return 0;
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    return null;
  }

  @Override
  public boolean onCreate() {
    try {
      Context context = getContext();
      // getContext can return null, in which case initialization is skipped.
      if (context != null) {
        BlinkReceiptSdk.autoInitialize(context);
      }
    } catch (Exception e) {
      // Exceptions are logged rather than rethrown, so an initialization failure does not
      // propagate out of onCreate.
      Log.e("BlinkRecognizerProvider", e.toString());
    }
    return false;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    return null;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    return 0;
  }
}
