/*
 * Runs native edge detection on a bitmap, times it, crops the bitmap to the detected box and wraps
 * everything in an EdgeResult. The static block loads the native library before detectEdges can be
 * called.
 */
package com.microblink.internal;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.support.annotation.NonNull;

import com.microblink.EdgeDetection;
import com.microblink.EdgeResult;
import com.microblink.NativeLibraryLoader;
import com.microblink.StatsResults;

public final class DetectionUtils {

    static {
        NativeLibraryLoader.loadNativeLibrary();
    }

    private DetectionUtils() {}

    public static native EdgeDetection detectEdges(@NonNull Bitmap bitmap);

    /**
     * Returns null when the native call finds nothing.
     */
    public static EdgeResult edges(@NonNull Bitmap bitmap) {
        StatsResults stats = new StatsResults();
        stats.start();
        EdgeDetection edges = DetectionUtils.detectEdges(bitmap);
        stats.end();

        EdgeResult result = null;
        if (edges != null) {
            // crop full image to detected area
            // left top right bottom
            Rect cutter = new Rect();
            cutter.top = (int) edges.y;
            cutter.left = (int) edges.x;
            // The box's width and height are stored in bottom and right but are passed to
            // createBitmap as crop sizes, not as edges.
            cutter.bottom = (int) edges.height;
            cutter.right = (int) edges.width;

            // right may overflow this should be safe to fix that.
            if (cutter.right > bitmap.getWidth() - cutter.left) cutter.right = bitmap.getWidth() - cutter.left;
            if (cutter.bottom > bitmap.getHeight() - cutter.top) cutter.bottom = bitmap.getHeight() - cutter.top;
            bitmap = Bitmap.createBitmap(bitmap,
                    cutter.left,
                    cutter.top,
                    cutter.right,
                    cutter.bottom);
            result = new EdgeResult(bitmap, edges, stats);
        }
        return result;
    }
}
