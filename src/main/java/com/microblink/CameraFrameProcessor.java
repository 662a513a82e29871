/*
 * Turns a camera frame into a CameraFrameResult. The native layer first renders the frame into a
 * bitmap held in a field and reused between calls, then computes a blur score for the same native
 * frame handle. The bitmap is then rotated to the requested orientation. High-resolution frames
 * also keep the unscaled bitmap next to a downscaled working copy. Any native failure either
 * aborts with null or leaves a default score.
 */
package com.microblink;

import android.graphics.Bitmap;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.microblink.camera.hardware.camera.frame.ICameraFrame;
import com.microblink.core.Timberland;
import com.microblink.internal.BitmapUtils;
import com.microblink.internal.CameraUtil;
import com.microblink.internal.NativeLibraryLoader;
import com.microblink.internal.Rectangle;
import com.microblink.internal.SizeCompat;

final class CameraFrameProcessor {

    static {
        // The native methods declared below can only be called once this library load has run, so
        // it happens when the class is first initialised.
        NativeLibraryLoader.loadNativeLibrary();
    }

    /**
     * Reused across calls and replaced whenever its size differs from the frame's; after a call it
     * holds the rotated and possibly downscaled bitmap that was handed out in the result.
     */
    private Bitmap mBitmap;

    public CameraFrameProcessor() {
    }

    private static native boolean processCameraFrame(long frame, Bitmap bitmap);
    private static native int blurScore(long frame);

    @Nullable
    public CameraFrameResult processCameraFrame(final ICameraFrame cameraFrame, int regionOfInterestOrientation) {
        // Timing covers only native rendering and blur scoring, because end() runs before rotation
        // and scaling.
        StatsResults statsResults = StatsResults.create();
        statsResults.start();

        final SizeCompat size = CameraUtil.calculateSizeOfFrame(cameraFrame);
        final RectF visiblePart = cameraFrame.getVisiblePart();
        final Rectangle regionOfInterest = CameraUtil.calculateAbsoluteRegionOfInterest(size, new Rectangle(visiblePart.left, visiblePart.top, visiblePart.width(), visiblePart.height()), CameraUtil.isYuvFrame(cameraFrame));
        if (mBitmap == null || mBitmap.getWidth() != cameraFrame.getWidth() || mBitmap.getHeight() != cameraFrame.getHeight()) {
            mBitmap = Bitmap.createBitmap((int) regionOfInterest.getWidth(), (int) regionOfInterest.getHeight(), Bitmap.Config.ARGB_8888);
        }
        long nativeCameraFrame = cameraFrame.getNativeCameraFrame();

        boolean res = false;
        try {
            // An exception here leaves res false, so it is handled the same way as a native
            // failure below.
            res = processCameraFrame(nativeCameraFrame, mBitmap);
        } catch (Exception e) {
            Timberland.e(e);
        }

        if (!res) {
            Timberland.e("failed to processFrame camera frame");
            // Callers get null on failure and no result object at all.
            return null;
        }

        // If blur scoring throws, the score stays 0, which the results queue's default threshold
        // of 70 then rejects.
        int blurScore = 0;
        try {
            blurScore = blurScore(nativeCameraFrame);
        } catch (Exception e) {
            Timberland.e(e);
        }

        statsResults.end();

        mBitmap = BitmapUtils.orientate(mBitmap, CameraOrientation.ORIENTATION_PORTRAIT, regionOfInterestOrientation);

        Bitmap frame1080p = null;
        if (BitmapUtils.isHighResFrame(cameraFrame.getHeight())) {
            // keep the full-resolution frame and downscale the working bitmap
            frame1080p = mBitmap;
            // Floating-point division: a 1920-wide frame gives 1920 / 720.0 = 2.67, so the
            // bitmap is scaled down by that factor.
            double sampleSize = cameraFrame.getWidth() / 720.0;

            // A 1920×1080 bitmap from a 1920-wide frame becomes about 720×405, and the unscaled
            // one stays in frame1080p.
            mBitmap = Bitmap.createScaledBitmap(mBitmap,
                    (int) (mBitmap.getWidth() / sampleSize),
                    (int) (mBitmap.getHeight() / sampleSize),
                    true);
        }

        // Edge detection is always null here, and frame1080p is null unless the high-resolution
        // branch ran.
        return new CameraFrameResult(blurScore, mBitmap, CameraUtil.orientation(cameraFrame.getOrientation()), statsResults, cameraFrame.getFrameID(), null, frame1080p);
    }
}
