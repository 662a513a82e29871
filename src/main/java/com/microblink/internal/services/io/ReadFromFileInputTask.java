/*
 * Reads a file from the app's private file storage on a background thread and passes its text to a
 * listener. Any failure, including a file that does not exist yet, and any empty content produce
 * the empty string instead of null.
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
 * An {@link AsyncTask} used to read from {@link Context#openFileInput(String)}
 * <p>This is an internal task used by the SDK.
 *
 */
public final class ReadFromFileInputTask extends AsyncTask<String, Void, String> {

    private static final String EMPTY = "";

    @SuppressLint("StaticFieldLeak")
    private final Context context;
    private final OnCompleteListener<String> listener;

    public ReadFromFileInputTask(Context context, OnCompleteListener<String> listener) {
        // Only the application context is held, so the task does not keep an Activity alive while
        // it runs.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    @Override
    public String doInBackground(String... name) {
        // Early exit when cancelled; a cancelled task reports through onCancelled, so the listener
        // is not called.
        if (isCancelled()) {
            return EMPTY;
        }
        InputStream fin = null;
        try {
            // Only name[0] is used. A missing file throws here and is handed to Timberland.w
            // rather than the e method used by the asset reader.
            fin = context.openFileInput(name[0]);
            String read = IOUtils.tryReadStream(fin);
            return StringUtils.isNullOrEmpty(read) ? EMPTY : read;
        } catch (Exception e) {
            Timberland.w(e);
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
        // Invoked on the main thread after doInBackground returns.
        listener.onComplete(result);
    }
}
