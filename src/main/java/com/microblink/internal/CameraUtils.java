/*
 * Turns a region of interest given as fractions of the frame into a pixel rectangle with even
 * height, even origin and width rounded to a multiple of 8. It also gives a frame's buffer size,
 * which for YUV frames includes the half-height chroma rows, and maps camera hardware orientations
 * to the public orientation enum. calculateSizeOfFrame relies on isYuvFrame to choose the taller
 * size.
 */
package com.microblink.internal;

import android.support.annotation.NonNull;

import com.microblink.CameraOrientation;
import com.microblink.camera.geometry.Rectangle;
import com.microblink.camera.hardware.camera.CameraDataFormat;
import com.microblink.camera.hardware.camera.frame.ICameraFrame;
import com.microblink.camera.hardware.orientation.Orientation;

public final class CameraUtils {

    private CameraUtils() {}

    /**
     * When reduceHeightForBuffers is set, sz is taken as a YUV buffer size, and 2/3 of its height
     * gives the image height, e.g. 720 rows of buffer become 480. The full-frame case returns
     * early and skips all alignment.
     */
    public static Rectangle calculateAbsoluteRegionOfInterest(SizeCompat sz, Rectangle roi, boolean reduceHeightForBuffers) {
        int roiX, roiY, roiW, roiH;
        // if region of interest is full frame
        if (roi.getX() == 0 && roi.getY() == 0 && roi.getWidth() == 1 && roi.getHeight() == 1) {
            return new Rectangle(
                    0, 0,
                    sz.width(),
                    reduceHeightForBuffers ? (sz.height() * 2) / 3 : sz.height()
            );
        }
        int height = reduceHeightForBuffers ? (sz.height() * 2) / 3 : sz.height();
        roiX = Math.round(roi.getX() * sz.width());
        roiY = Math.round(roi.getY() * height);
        roiW = Math.round(roi.getWidth() * sz.width());
        roiH = Math.round(roi.getHeight() * height);

        // With height 480 and roiH 241, this gives 242; if roiH were 479, adding one would reach
        // 480, so 478 is used instead.
        if (Utility.isOddNumber(roiH)) {
            // increase roiH by one, but only if there is enough space when increased by one
            if (roiH + 1 < height) {
                roiH += 1;
            } else {
                // fallback to decreasing roiH by one, which is always safe since roiHeight is positive
                roiH -= 1;
            }
        }

        int mod = roiW % 8;
        // The smallest amount that makes the width a multiple of 8, e.g. roiW 100 gives mod 4 and
        // off 4, so the width becomes 104.
        int off = (8 - mod) % 8; // full width offset

        // test overflow, if too much to the right, descrease offset by 8
        if (roiX + roiW + off > sz.width()) {
            // A negative off shrinks the width to the multiple of 8 below, e.g. 100 becomes 96,
            // and roiX then moves right by 2.
            off -= 8;
        }

        // decrease roiX by half of off, but not leftward of 0
        roiX = Math.max(0, roiX - (off / 2));
        roiW += off;

        // round down origin of ROI
        roiX = roiX % 2 != 0 ? roiX - 1 : roiX;
        roiY = roiY % 2 != 0 ? roiY - 1 : roiY;

        return new Rectangle(roiX, roiY, roiW, roiH);
    }

    /**
     * For NV21 at 640x480, the result is 640x720: 480 luma rows plus 240 rows of chroma.
     */
    public static SizeCompat calculateSizeOfFrame(ICameraFrame frame) {
        int height = frame.getHeight();
        if (isYuvFrame(frame)) {
            height += height / 2;
        }
        return SizeCompat.create(frame.getWidth(), height);
    }

    public static CameraOrientation cameraOrientation(
            @NonNull Orientation orientation
    ) {
        switch (orientation) {
            case ORIENTATION_LANDSCAPE_LEFT:
                return CameraOrientation.ORIENTATION_LANDSCAPE_LEFT;
            case ORIENTATION_LANDSCAPE_RIGHT:
                return CameraOrientation.ORIENTATION_LANDSCAPE_RIGHT;
            case ORIENTATION_PORTRAIT:
                return CameraOrientation.ORIENTATION_PORTRAIT;
            case ORIENTATION_PORTRAIT_UPSIDE:
                return CameraOrientation.ORIENTATION_PORTRAIT_UPSIDE_DOWN;
            case ORIENTATION_UNKNOWN:
                return CameraOrientation.ORIENTATION_UNKNOWN;
            default:
                // Reached only for an Orientation constant not listed above.
                throw new IllegalArgumentException("Unsupported orientation");
        }
    }

    public static boolean isYuvFrame(ICameraFrame frame) {
        return frame.getFormat() == CameraDataFormat.YUV_NV21 || frame.getFormat() == CameraDataFormat.MULTI_PLANAR_YUV_420_888;
    }
}
