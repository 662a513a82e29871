package com.microblink;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.microblink.internal.EdgeDetectionProcessor;
import com.microblink.internal.EdgeDetectionRepository;

final class FrameHandler720 implements FrameHandler {

    private EdgeDetectionProcessor processor;

    private CameraDataListener listener;

    private EdgeDetectionRepository repository;

    public FrameHandler720(@NonNull EdgeDetectionProcessor processor,
                           @NonNull CameraDataListener listener) {
        this(processor, listener, new EdgeDetectionRepository());
    }

    public FrameHandler720(@NonNull EdgeDetectionProcessor processor,
                           @NonNull CameraDataListener listener,
                           @NonNull EdgeDetectionRepository repository) {
        this.processor = processor;
        this.listener = listener;
        this.repository = repository;
    }

    @NonNull
    @Override
    public CameraFrameResult processImage(@NonNull CameraFrameResult cameraFrameResult) {

        // check if it meets the minimum requirements of the minimum edge detection score
        if (processor != null && cameraFrameResult.blurScore() > processor.minimumEdgeBlurScore()) {

            // Counts only frames that pass the blur check, so the frame frequency is measured in
            // sharp frames.
            processor.incrementFrameCount();

            // determine if you should run edge detection within this frame
            if (processor.shouldRunEdgeDetection()) {

                // the frame to run edge detection on
                Bitmap frameToConsider = cameraFrameResult.bitmap();

                // begin the search for the edges on this frame
                EdgeDetection edgeDetection = repository.detectEdges(frameToConsider);

                // do we have enough to begin the results for the threshold
                if (edgeDetection != null) {

                    // process the results to see if they are above threshold
                    EdgeDetectionResult result = processor.process(edgeDetection, frameToConsider.getWidth(), frameToConsider.getHeight());

                    if (listener != null) {
                        // update the listener
                        listener.onEdgeDetectionResults(result);
                    }

                    // adjust the bitmap to look at the cropped results
                    cameraFrameResult.bitmap(Bitmap.createBitmap(frameToConsider, (int) edgeDetection.x, 0, (int) edgeDetection.width, frameToConsider.getHeight()));
                    cameraFrameResult.edgeDetection(edgeDetection);
                }
            }
        }
        return cameraFrameResult;
    }
}
