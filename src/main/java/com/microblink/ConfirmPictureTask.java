package com.microblink;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.support.annotation.NonNull;

import com.microblink.internal.DiskUtils;
import com.microblink.internal.Logger;

import java.io.File;

/**
 * Copies the captured bitmap on a background thread and writes it to disk, then hands the file, or
 * the failure to write it, to the callback on the main thread.
 */
class ConfirmPictureTask
        extends AsyncTask<BitmapResult, Void, File> {

    private static final String TAG = "ConfirmPictureTask";

    private static final String CAPTURED_PREFIX = "captured";

    /**
     * Only the application context is kept, so holding it in a static-lifetime task does not
     * retain an activity.
     */
    @SuppressLint("StaticFieldLeak")
    @NonNull
    private final Context context;

    @NonNull
    private final CameraRecognizerCallback callback;

    @NonNull
    private final String receiptId;

    @NonNull
    private final ScanOptions options;

    /**
     * Constructor for <code>ConfirmPictureTask</code>.
     *
     * @param context
     *         <code>Context</code>
     * @param receiptId
     *         {@link String}
     * @param options
     *         {@link ScanOptions}
     * @param callback
     *         {@link CameraRecognizerCallback}
     */
    ConfirmPictureTask(@NonNull final Context context,
                       @NonNull final String receiptId,
                       @NonNull final ScanOptions options,
                       @NonNull final CameraRecognizerCallback callback) {
        this.callback = callback;
        this.options = options;
        this.receiptId = receiptId;
        // The application context is taken here so the task cannot keep the caller's activity
        // alive after it finishes.
        this.context = context.getApplicationContext();
    }

    @Override
    protected File doInBackground(final BitmapResult... params) {
        try {
            if (!isCancelled()) {
                // Only the first argument is used; calling execute with no arguments throws, which
                // the catch below turns into a null result.
                final BitmapResult series = params[0];

                // Works on a copy so the caller may recycle or reuse its bitmap while this task is
                // running.
                final Bitmap bitmap = series.copy();

                final FrameCharacteristics frameCharacteristics = options.frameCharacteristics();

                // The name takes the form receiptId + "_captured", plus the image size, the blur
                // score and the frame characteristics, so several captures of one receipt can be
                // told apart.
                final String name = DiskUtils.createName(receiptId + "_" + CAPTURED_PREFIX,
                                                         bitmap.getWidth(),
                                                         bitmap.getHeight(),
                                                         series.blurScore(),
                                                         frameCharacteristics);

                return DiskUtils.writeToDisk(
                        context,
                        name,
                        "/microblink/" + CAPTURED_PREFIX,
                        bitmap,
                        frameCharacteristics);
            } else {
                Logger.w(TAG, "thread has been cancelled.");
            }
        } catch (final Exception e) {
            // Every failure is logged and ends in a null result, which the callback is told of as
            // an exception.
            Logger.e(TAG, e.toString());
        }

        return null;
    }

    @Override
    protected void onPostExecute(final File result) {
        // A null result means the image could not be written, and the callback is told so; a
        // cancelled task does not reach this method.
        if (result != null) {
            callback.onConfirmPicture(result);
        } else {
            callback.onException(new Throwable("Unable to confirm picture!"));
        }
    }
}
