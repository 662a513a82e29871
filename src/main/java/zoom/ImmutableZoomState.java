/*
 * Holds four fixed zoom values as a ZoomState and gives them value semantics. Equality and hashing
 * both work on the raw float bits of every field, so equal objects always hash alike. toString
 * lists all four values.
 */
package zoom;

/**
 * A {@link ZoomState} holding fixed zoom values.
 */
public final class ImmutableZoomState extends ZoomState {

    public final float mZoomRatio;
    public final float mMaxZoomRatio;
    public final float mMinZoomRatio;
    public final float mLinearZoom;

    /**
     * Stores the values exactly as given, with no check that the zoom ratio lies between the
     * minimum and maximum.
     */
    public ImmutableZoomState(
            float zoomRatio,
            float maxZoomRatio,
            float minZoomRatio,
            float linearZoom) {
        mZoomRatio = zoomRatio;
        mMaxZoomRatio = maxZoomRatio;
        mMinZoomRatio = minZoomRatio;
        mLinearZoom = linearZoom;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ImmutableZoomState) {
            ImmutableZoomState that = (ImmutableZoomState) o;
            // floatToIntBits makes NaN equal to NaN and tells 0.0f from -0.0f, which plain == on
            // floats would not, keeping equals consistent with hashCode.
            return Float.floatToIntBits(mZoomRatio) == Float.floatToIntBits(that.mZoomRatio)
                    && Float.floatToIntBits(mMaxZoomRatio) == Float.floatToIntBits(
                    that.mMaxZoomRatio)
                    && Float.floatToIntBits(mMinZoomRatio) == Float.floatToIntBits(
                    that.mMinZoomRatio)
                    && Float.floatToIntBits(mLinearZoom) == Float.floatToIntBits(
                    that.mLinearZoom);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starting from 1, each step multiplies by 1000003 and then XORs in one field's bits, in
        // the same field order as equals; int overflow simply wraps.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(mZoomRatio);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(mMaxZoomRatio);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(mMinZoomRatio);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(mLinearZoom);
        return h$;
    }

    @Override
    public String toString() {
        return "ImmutableZoomState{"
                + "zoomRatio=" + mZoomRatio
                + ", maxZoomRatio=" + mMaxZoomRatio
                + ", minZoomRatio=" + mMinZoomRatio
                + ", linearZoom=" + mLinearZoom
                + "}";
    }
}
