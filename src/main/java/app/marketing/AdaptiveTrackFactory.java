/*
 * Builds one scored entry per track of a track group after deciding which tracks fit the viewport.
 * It reads the viewport size and an orientation flag from params. It then finds the smallest
 * format pixel count that still fills about 98% of the viewport-fitted size. Each track is marked
 * as within the viewport when its pixel count is at most that limit.
 */
package app.marketing;

import android.graphics.Point;

import uw0.l0_2;
import uw0.u_2;

import v7.c0_2;
import v7.n_2;

import y7.e0_2;

public final class AdaptiveTrackFactory implements r8.k_2.h_2.a_2 {
    /**
     * Both fields are untyped and cast on use: params to r8.k_2.d_2, and supportedFormats to an
     * int[] indexed by group index.
     */
    public final Object params;
    public final Object supportedFormats;

    public AdaptiveTrackFactory(Object params, Object supportedFormats) {
        this.params = params;
        this.supportedFormats = supportedFormats;
    }

    @Override
    public l0_2 a(int groupIndex, c0_2 trackGroup, int[] formatSupport) {
        int rendererProvidedFormatSupport = ((int[]) this.supportedFormats)[groupIndex];
        r8.k_2.d_2 params = (r8.k_2.d_2) this.params;
        int viewportWidth = params.i;
        int viewportHeight;
        int maxVideoPixelsToRetainForViewport;
        // A viewport side of Integer.MAX_VALUE means no limit, so the search is skipped and every
        // track counts as within the viewport.
        if (viewportWidth != Integer.MAX_VALUE && (viewportHeight = params.j) != Integer.MAX_VALUE) {
            // Smallest pixel count among formats that still cover about 98% of the viewport
            maxVideoPixelsToRetainForViewport = Integer.MAX_VALUE;
            for (int i = 0; i < trackGroup.a; ++i) {
                n_2 format = trackGroup.d[i];
                int maxVideoWidth = format.t;
                if (maxVideoWidth > 0) {
                    int maxVideoHeight = format.u;
                    if (maxVideoHeight > 0) {
                        int targetWidth;
                        int targetHeight;
                        // With params.k set, a landscape format in a portrait viewport swaps the
                        // sides. A 1920x1080 format in a 720x1280 viewport is fitted into
                        // 1280x720.
                        if (params.k && (maxVideoWidth > maxVideoHeight) != (viewportWidth > viewportHeight)) {
                            // Orientation differs: swap the viewport dimensions
                            targetHeight = viewportWidth;
                            targetWidth = viewportHeight;
                        } else {
                            targetWidth = viewportWidth;
                            targetHeight = viewportHeight;
                        }
                        int scaledWidth = maxVideoWidth * targetHeight;
                        int scaledHeight = maxVideoHeight * targetWidth;
                        Point maxVideoSizeInViewport;
                        // The cross products pick the limiting side. For 1920x1080 in 1280x720,
                        // both products are 1382400, so width is pinned at 1280 and height comes
                        // from e0_2.g.
                        if (scaledWidth >= scaledHeight) {
                            maxVideoSizeInViewport = new Point(targetWidth, e0_2.g(scaledHeight, maxVideoWidth));
                        } else {
                            maxVideoSizeInViewport = new Point(e0_2.g(scaledWidth, maxVideoHeight), targetHeight);
                        }
                        int formatWidth = format.t;
                        int videoPixels = formatWidth * maxVideoHeight;
                        // The 0.98 product is truncated to int. With a fitted width of 1280, a
                        // format needs at least 1254 pixels across.
                        if (formatWidth >= (int) (maxVideoSizeInViewport.x * 0.98F)
                                && maxVideoHeight >= (int) (maxVideoSizeInViewport.y * 0.98F)
                                && videoPixels < maxVideoPixelsToRetainForViewport) {
                            maxVideoPixelsToRetainForViewport = videoPixels;
                        }
                    }
                }
            }
        } else {
            maxVideoPixelsToRetainForViewport = Integer.MAX_VALUE;
        }

        u_2.a_2 trackScores = new u_2.a_2<>();

        for (int i2 = 0; i2 < trackGroup.a; ++i2) {
            int pixelCount = trackGroup.d[i2].b();
            // If no format passed the check, the limit stays at Integer.MAX_VALUE and every track
            // qualifies. Otherwise a pixel count of -1 fails.
            boolean isWithinViewport = maxVideoPixelsToRetainForViewport == Integer.MAX_VALUE
                    || pixelCount != -1 && pixelCount <= maxVideoPixelsToRetainForViewport;
            trackScores.c(new r8.k_2.i_2(groupIndex, trackGroup, i2, params, formatSupport[i2], rendererProvidedFormatSupport, isWithinViewport));
        }

        return trackScores.i();
    }
}
