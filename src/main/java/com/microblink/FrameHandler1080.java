/*
 * Runs edge detection on a camera frame and, when content is found, replaces the frame's bitmap
 * with a full-height strip cut at the detected edges. The processor gates the work on a blur score
 * above its minimum and on shouldRunEdgeDetection. The repository finds the edges, and the
 * processor's result goes to the listener. Content strictly between 25 and 90 percent is cut from
 * the 1080p frame, scaled by ratio; any other content is cut from the original bitmap.
 */
package com.microblink;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.microblink.internal.EdgeDetectionProcessor;
import com.microblink.internal.EdgeDetectionRepository;

final class FrameHandler1080 implements FrameHandler {

    private static final int FRAME_MIN_WIDTH_THRESHOLD = 350;

    private static final int FRAME_MAX_WIDTH_THRESHOLD = 600;

    private static final double DESIRED_WIDTH = 600.0d;

    private static final int FRAME_1080_MIN_CONTENT_THRESHOLD = 25;

    private static final int FRAME_1080_MAX_CONTENT_THRESHOLD = 90;

    private EdgeDetectionRepository repository;

    private EdgeDetectionProcessor processor;

    private CameraDataListener listener;

    /**
     * Multiplier from detection coordinates to 1080p pixels; for example, ratio 2.0 maps x 100 to
     * 200.
     */
    private double ratio;

    public FrameHandler1080(@NonNull EdgeDetectionProcessor processor,
                            @NonNull CameraDataListener listener,
                            double ratio) {
        this(new EdgeDetectionRepository(), processor, listener, ratio);
    }

    public FrameHandler1080(@NonNull EdgeDetectionRepository repository,
                            @NonNull EdgeDetectionProcessor processor,
                            @NonNull CameraDataListener listener,
                            double ratio) {
        this.repository = repository;
        this.processor = processor;
        this.listener = listener;
        this.ratio = ratio;
    }

    @NonNull
    @Override
    public CameraFrameResult processImage(@NonNull CameraFrameResult cameraFrameResult) {

        // check if it meets the minimum requirements of the minimum edge detection score
        if (processor != null && cameraFrameResult.blurScore() > processor.minimumEdgeBlurScore() && processor.shouldRunEdgeDetection()) {

            // the frame to run edge detection on
            Bitmap frameToConsider = cameraFrameResult.bitmap();

            // begin the search for the edges on this frame
            EdgeDetection edgeDetection = repository.detectEdges(frameToConsider);

            // do we have enough to begin the results for the threshold
            if (edgeDetection != null && edgeDetection.contentPercent > 0) {

                // process the results to see if they are above threshold
                EdgeDetectionResult result = processor.process(edgeDetection, frameToConsider.getWidth(), frameToConsider.getHeight());

                // The listener is told before any cropping, so it receives the result even if a
                // later crop throws.
                if (listener != null) {
                    // update the listener
                    listener.onEdgeDetectionResults(result);
                }

                Bitmap frameToFind;

                // Both bounds are strict, so exactly 25 or exactly 90 percent falls to the else
                // branch.
                if (edgeDetection.contentPercent < FRAME_1080_MAX_CONTENT_THRESHOLD && edgeDetection.contentPercent > FRAME_1080_MIN_CONTENT_THRESHOLD) {
                    Bitmap frame1080 = cameraFrameResult.frame1080p();
                    double widthResult = edgeDetection.width * ratio;
                    double xResult = edgeDetection.x * ratio;
                    // For example, ratio 1.5, x 200 and width 300 give a crop starting at 300 that
                    // is 450 wide. The casts truncate, and createBitmap throws if x plus width
                    // goes past the bitmap's width.
                    frameToFind = Bitmap.createBitmap(frame1080, (int) xResult, 0, (int) widthResult, frame1080.getHeight());
                    int frameWidth = frameToFind.getWidth();
                    // A crop 350 wide or narrower, or 600 wide or wider, is replaced by a resized
                    // copy of the 1080p frame. The factor is frameWidth / 600; for example, a crop
                    // 300 wide gives 0.5, halving both dimensions.
                    if (frameWidth <= FRAME_MIN_WIDTH_THRESHOLD || frameWidth >= FRAME_MAX_WIDTH_THRESHOLD) {
                        double scale = frameWidth / DESIRED_WIDTH;
                        frameToFind = Bitmap.createScaledBitmap(frame1080, (int) (frame1080.getWidth() * scale), (int) (frame1080.getHeight() * scale), false);
                    }
                } else {
                    // Cut in the detection frame's own coordinates, with no ratio applied.
                    frameToFind = Bitmap.createBitmap(frameToConsider, (int) edgeDetection.x, 0, (int) edgeDetection.width, frameToConsider.getHeight());
                }

                // adjust the bitmap to look at the cropped results
                cameraFrameResult.bitmap(frameToFind);
                // The cropped bitmap and the raw detection are stored on the same object that is
                // returned. A frame that fails any gate comes back unchanged.
                cameraFrameResult.edgeDetection(edgeDetection);
            }
        }
        return cameraFrameResult;
    }
}
