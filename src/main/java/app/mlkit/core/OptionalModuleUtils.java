/*
 * Logs failed module install requests as an error listener, and offers two static helpers: packing
 * an int range into one long, and the straight-line distance between two packed points.
 */
package app.mlkit.core;

import android.util.Log;

import app.geometry.PackedPoint;
import app.tasks.ErrorListener;

/**
 * The Option Module Utils class contains utility methods used by other classes
 *
 */
public final class OptionalModuleUtils implements ErrorListener {

    @Override
    public void onInstallFailure(Exception exception) {
        Log.e("OptionalModuleUtils", "Failed to request modules install request", exception);
    }

    // Packs start into the high 32 bits and end into the low 32 bits.
    public static final long packRange(int start, int endExclusive) {
        if (start < 0) {
            String message = "start cannot be negative. [start: " + start + ", end: " + endExclusive + ']';
            throw new IllegalArgumentException(message.toString());
        } else if (endExclusive < 0) {
            String message = "end cannot be negative. [start: " + start + ", end: " + endExclusive + ']';
            throw new IllegalArgumentException(message.toString());
        } else {
            // Masking end keeps only its low 32 bits, so start 3 and end 7 give
            // 0x0000000300000007, which is 12884901895.
            return endExclusive & 0xffffffffL | (long) start << 32;
        }
    }

    /**
     * Each axis difference is squared with Math.pow and cast to float before summing, so points
     * (0,0) and (3,4) give sqrt(9 + 16) = 5.
     */
    public static final float distance(long first, long second) {
        double dx = PackedPoint.getX(first) - PackedPoint.getX(second);
        double exponent = 2;
        return (float)Math.sqrt((float)Math.pow(dx, exponent) + (float)Math.pow(PackedPoint.getY(first) - PackedPoint.getY(second), exponent));
    }
}
