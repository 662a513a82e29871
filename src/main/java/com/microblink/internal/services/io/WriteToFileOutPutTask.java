/*
 * Writes a string as UTF-8 into a named file in the app's private storage on a background thread,
 * then reports success to a listener. It reports true only when the text is non-empty and the
 * write and close finish without an exception. Cancellation, null or empty data and every
 * exception report false.
 */
package com.microblink.internal.services.io;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;

import okio.BufferedSink;
import okio.Okio;

import com.microblink.OnCompleteListener;
import com.microblink.core.Timberland;
import com.microblink.core.internal.StringUtils;

import java.io.FileOutputStream;

/**
 * An {@link AsyncTask} used to write to {@link Context#openFileOutput(String, int)}.
 * <p>This is an internal task used by the SDK.
 *
 */
public final class WriteToFileOutPutTask extends AsyncTask<String, Void, Boolean> {

    @SuppressLint("StaticFieldLeak")
    private final Context context;
    private final OnCompleteListener<Boolean> listener;
    /**
     * The target file name is fixed per task; only the content arrives through execute.
     */
    private final String name;

    public WriteToFileOutPutTask(Context context, String name, OnCompleteListener<Boolean> listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.name = name;
    }

    @Override
    public Boolean doInBackground(String... data) {
        // Returns false before touching the file when already cancelled; AsyncTask then calls
        // onCancelled, not onPostExecute.
        if (isCancelled()) {
            return false;
        }
        FileOutputStream fos = null;
        try {
            // MODE_PRIVATE creates the file or replaces its existing contents, so each run writes
            // the file from scratch.
            fos = context.openFileOutput(name, Context.MODE_PRIVATE);
            String toSave = data[0];
            // Null or empty data returns false without writing anything through the buffer.
            if (StringUtils.isNullOrEmpty(toSave)) {
                return false;
            }
            BufferedSink buffer = Okio.buffer(Okio.sink(fos));
            buffer.writeUtf8(toSave);
            // Closing the buffer flushes the UTF-8 bytes before true is returned; the finally
            // block then closes fos again, and any error from that second close is ignored.
            buffer.close();
            return true;
        } catch (Exception e) {
            Timberland.e(e);
            return false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception ignored2) {
                }
            }
        }
    }

    @Override
    public void onPostExecute(Boolean result) {
        // Delivers true or false on the main thread.
        listener.onComplete(result);
    }
}
