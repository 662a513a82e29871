/*
 * Watches camera frames and finishes the scan once the view's frame queue is empty, no frame is
 * being processed, and the merchant detector has either found a merchant or finished its lookup.
 * At that point it moves the view to state 7 and asks the Recognizer to finish, passing a callback
 * that routes the outcome to the view. The finishingScan flag is only ever set to true, so finish
 * is requested at most once per interceptor. cancel sets the same flag, which stops later frames
 * from triggering it.
 */
package com.microblink;

import android.content.Context;
import android.support.annotation.NonNull;

import com.microblink.internal.merchant.MerchantDetector;

final class FinishScanInterceptor implements Interceptor {


    @NonNull
    private Context context;
    RecognizerView view;
    @NonNull
    private SummaryStats stats;
    private boolean finishingScan;
    /**
     * Before forwarding to the view, this callback clears the view's interceptors; on failure it
     * also releases the recognizer. With a null view nothing is forwarded.
     */
    private SimpleRecognizerCallback callback = new SimpleRecognizerCallback() {
        @Override
        public void onRecognizerDone(@NonNull ScanResults scanResults, Media media) {
            super.onRecognizerDone(scanResults, media);
            if (view != null) {
                view.clearInterceptors();
                view.onRecognizerDone(scanResults, media);
            }
        }

        @Override
        public void onRecognizerException(@NonNull Throwable throwable) {
            super.onRecognizerException(throwable);
            if (view != null) {
                view.clearInterceptors();
                Recognizer.getInstance().release();
                view.onRecognizerException(throwable);
            }
        }
    };

    FinishScanInterceptor(@NonNull final Context context, @NonNull final SummaryStats stats,
                          @NonNull final RecognizerView view) {
        this.view = view;
        this.context = context.getApplicationContext();
        this.stats = stats;
    }


    @Override
    public final void cancel() {
        finishingScan = true;
    }

    @Override
    public final void onIntercept(@NonNull final CameraFrameResult cameraFrameResult) {

        final MerchantDetector detector = Recognizer.getInstance().detector();

        // ======= It's done, just finish it =======

        if (!finishingScan
                && view.isQueueEmpty()
                && !view.isCurrentlyProcessingFrame()
                && (detector.hasFoundMerchant() || detector.isLookupComplete())) {
            view.onProcessStateChanged(7);
            finishingScan = true;
            try {
                // An exception thrown synchronously by finish takes the same failure path as one
                // reported through the callback.
                Recognizer.getInstance().finish(context, stats, callback);
            } catch (final Exception e) {
                if (callback != null){
                    callback.onRecognizerException(e);
                }
            }
        }
    }


}
