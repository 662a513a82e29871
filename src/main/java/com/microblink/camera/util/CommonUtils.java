/*
 * Static helpers for converting points between relative (0..1) and pixel coordinates, clamping
 * rectangles to the unit square, and rotating points between the landscape-right frame and other
 * display orientations. The two rotation methods are inverses of each other for the same
 * orientation, width and height.
 */
package com.microblink.camera.util;

import android.content.Context;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public final class CommonUtils {

    /**
     * Scales a relative point to pixels in place; e.g. (0.5, 0.25) with width 640 and height 480
     * becomes (320, 120).
     */
    public static final void absolutizePointCoordinate(float[] coordinate, float width, float height) {
        coordinate[0] = width * coordinate[0];
        coordinate[1] = height * coordinate[1];
    }

    /**
     * Inverse of absolutizePointCoordinate: (320, 120) with 640x480 becomes (0.5, 0.25). A zero
     * width or height gives Infinity or NaN by float division.
     */
    public static final void relativizePointCoordinate(float[] coordinate, float width, float height) {
        coordinate[0] = coordinate[0] / width;
        coordinate[1] = coordinate[1] / height;
    }

    /**
     * Each edge is clamped to [0, 1] independently, so left and right (or top and bottom) are not
     * swapped or reordered.
     */
    public static final void clampToUnitRect(RectF r) {
        if (r.left < 0) {
            r.left = 0;
        }
        if (r.left > 1) {
            r.left = 1;
        }
        if (r.top < 0) {
            r.top = 0;
        }
        if (r.top > 1) {
            r.top = 1;
        }
        if (r.right < 0) {
            r.right = 0;
        }
        if (r.right > 1) {
            r.right = 1;
        }
        if (r.bottom < 0) {
            r.bottom = 0;
        }
        if (r.bottom > 1) {
            r.bottom = 1;
        }
    }

    /**
     * Maps a point from landscape-right coordinates into the given orientation in place; values
     * other than the four cases leave the point unchanged.
     */
    public static final void landscapeRightPointToPoint(float[] point, int displayOrientation, float width, float height) {
        switch (displayOrientation) {
            // landscape right
            case 0:
                break;
            // portrait
            case 1:
                // Portrait: (x, y) becomes (width - y, x); with width 100, (10, 20) becomes (80,
                // 10).
                float x = width - point[1];
                float y = point[0];
                point[0] = x;
                point[1] = y;
                break;
            // landscape left
            case 8:
                // Landscape left is a half turn: (x, y) becomes (width - x, height - y), which is
                // its own inverse.
                x = width - point[0];
                y = height - point[1];
                point[0] = x;
                point[1] = y;
                break;
            // portrait upside down
            case 9:
                // Portrait upside down: (x, y) becomes (y, height - x).
                x = point[1];
                y = height - point[0];
                point[0] = x;
                point[1] = y;
                break;
        }
    }

    public static final void pointToLandscapeRightPoint(float[] point, int displayOrientation, float width, float height) {
        switch (displayOrientation) {
            // landscape right
            case 0:
                break;
            // portrait
            case 1:
                // Undoes the portrait case above: (80, 10) with width 100 becomes (10, 20).
                float x = point[1];
                float y = width - point[0];
                point[0] = x;
                point[1] = y;
                break;
            // landscape left
            case 8:
                x = width - point[0];
                y = height - point[1];
                point[0] = x;
                point[1] = y;
                break;
            // portrait upside down
            case 9:
                // Undoes the upside-down case: (y, height - x) maps back to (x, y).
                x = height - point[1];
                y = point[0];
                point[0] = x;
                point[1] = y;
                break;
        }
    }

    public static boolean hostOrientationIsPortrait(Context context) {
        WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // A square display counts as not portrait.
        return metrics.widthPixels < metrics.heightPixels;
    }

}
