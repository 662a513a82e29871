/*
 * Starts the SDK automatically when Android creates this provider: onCreate passes the provider's
 * context to the one-argument ReceiptSdk.sdkInitialize, which reads the license key from manifest
 * meta-data and only logs success or failure. Every data method is a stub returning null or zero,
 * so the provider serves no content.
 */
package com.microblink;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.microblink.internal.Logger;

/**
 * A content provider that initializes the SDK from the application's manifest meta-data.
 */
public final class ReceiptSdkInitProvider extends ContentProvider {

    private static final String TAG = "ReceiptSdkInitProvider";

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    public boolean onCreate() {
        // Any exception thrown during initialization is caught and logged here, so a failure
        // cannot escape provider creation.
        try {
            Context appContext = getContext();
            // getContext can return null; in that case initialization is skipped without a log
            // entry.
            if (appContext != null) {
                ReceiptSdk.sdkInitialize(appContext);
            }
        } catch (Exception e) {
            Logger.e(TAG, e.toString());
        }
        return false;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return null;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }
}
