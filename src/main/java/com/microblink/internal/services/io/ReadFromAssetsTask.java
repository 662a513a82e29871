/*
 * Reads a file from the app's assets on a background thread and delivers its text to a listener on
 * completion. A missing asset, a read failure or empty content all yield the empty string, so the
 * listener never receives null.
 */
package com.microblink.internal.services.io;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;

import com.microblink.OnCompleteListener;
import com.microblink.core.Timberland;
import com.microblink.core.internal.IOUtils;
import com.microblink.core.internal.StringUtils;

import java.io.InputStream;

/**
 * An {@link AsyncTask} used to read the file from assets.
 * <p>By passing an asset's path you'll receive a file's read content.
 * <p>This is an internal task used by the SDK.
 *
 */
public final class ReadFromAssetsTask extends AsyncTask<String, Void, String> {

    private static final String EMPTY = "";

    @SuppressLint("StaticFieldLeak")
    private final Context context;
    private final OnCompleteListener<String> listener;

    public ReadFromAssetsTask(Context context, OnCompleteListener<String> listener) {
        // Keeps only the application context, which lives as long as the process; this is what the
        // StaticFieldLeak suppression relies on.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    @Override
    public String doInBackground(String... assets) {
        // Skips opening the asset if cancelled before work began. A cancelled AsyncTask calls
        // onCancelled instead of onPostExecute, so the listener is not notified then.
        if (isCancelled()) {
            return EMPTY;
        }
        InputStream fin = null;
        try {
            // Only the first path is read; any extra arguments are ignored. Calling execute with
            // no arguments throws here, and the catch turns that into EMPTY.
            fin = context.getAssets().open(assets[0]);
            String read = IOUtils.tryReadStream(fin);
            return StringUtils.isNullOrEmpty(read) ? EMPTY : read;
        } catch (Exception e) {
            Timberland.e(e);
            return EMPTY;
        } finally {
            if (fin != null) {
                try {
                    fin.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    public void onPostExecute(String result) {
        // Runs on the main thread with the text or EMPTY.
        listener.onComplete(result);
    }
}
