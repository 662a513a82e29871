/*
 * Immutable RecognizerResult that bundles a result image with its EdgeDetection data and
 * StatsResults. All three are set once in the constructor and read through getters. equals and
 * hashCode both use all three fields, so they stay consistent with each other.
 */
package com.microblink;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

public final class EdgeResult
        implements RecognizerResult {

    /**
     * Resulting image.
     */
    private final Bitmap resultBitmap;

    private final EdgeDetection edgeDetection;

    private final StatsResults statsResults;

    /**
     * Constructor for <code>EdgeResult</code>.
     *
     * @param bitmap        {@link Bitmap} resulting image.
     * @param edgeDetection {@link EdgeDetection} object with detected edges information.
     * @param stats         {@link StatsResults} stats.
     */
    public EdgeResult(
            @NonNull final Bitmap bitmap,
            @NonNull final EdgeDetection edgeDetection,
            @NonNull final StatsResults stats) {
        // References are stored as given. The @NonNull annotations document the contract, but
        // nothing here checks for null.
        resultBitmap = bitmap;
        this.edgeDetection = edgeDetection;
        statsResults = stats;
    }

    public EdgeDetection edgeDetection() {
        return edgeDetection;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final EdgeResult that = (EdgeResult) o;

        // Fields are compared one by one with null-tolerant checks: two nulls match, null against
        // non-null differs, and the first mismatch returns false.
        if (resultBitmap != null ? !resultBitmap.equals(that.resultBitmap) : that.resultBitmap != null) {
            return false;
        }
        if (edgeDetection != null ? !edgeDetection.equals(that.edgeDetection) : that.edgeDetection != null) {
            return false;
        }
        return statsResults != null ? statsResults.equals(that.statsResults) : that.statsResults == null;
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with a multiplier of 31, counting null as 0, e.g. hashes
        // a, b, c give (31*a + b)*31 + c.
        int result = resultBitmap != null ? resultBitmap.hashCode() : 0;
        result = 31 * result + (edgeDetection != null ? edgeDetection.hashCode() : 0);
        result = 31 * result + (statsResults != null ? statsResults.hashCode() : 0);
        return result;
    }

    /**
     * Returns image for result.
     */
    public Bitmap resultBitmap() {
        // Returns the held Bitmap itself, so changes a caller makes to it are seen by this result
        // too.
        return resultBitmap;
    }

    public StatsResults stats() {
        return statsResults;
    }

    @Override
    public String toString() {
        return "EdgeResult{" +
                "resultBitmap=" + resultBitmap +
                ", edgeDetection=" + edgeDetection +
                ", statsResults=" + statsResults +
                '}';
    }
}
