/*
 * Holds a width and a height with presence bits, behind a default instance that is registered with
 * v2_2.l when the class loads. The static setters write into a given instance and mark which field
 * was set. p answers numbered requests from the base class and caches a flag for each instance.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i4_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z3_2;

public final class Dimensions extends v2_2 implements z3_2 {

    private static final Dimensions DEFAULT_INSTANCE;
    private int width;
    private int height;
    private int bitField0;
    /**
     * Starts at 2; p with n 1 returns it, and any unlisted n overwrites it with 1 when message is
     * non-null or 0 when it is null.
     */
    private byte memoizedIsInitialized;

    public Dimensions() {
        this.memoizedIsInitialized = 2;
    }

    public static DimensionsBuilder newBuilder() {
        // The result of g() on the shared default instance is cast, so it must really be a
        // DimensionsBuilder or a ClassCastException follows.
        return (DimensionsBuilder)Dimensions.DEFAULT_INSTANCE.g();
    }

    public static void setWidth(final Dimensions dimensions, final int width) {
        // Bit 0x1 records width and bit 0x2 records height, so calling both setters leaves
        // bitField0 at 3.
        dimensions.bitField0 |= 0x1;
        dimensions.width = width;
    }

    public static void setHeight(final Dimensions dimensions, final int height) {
        dimensions.bitField0 |= 0x2;
        dimensions.height = height;
    }

    @Override
    public final Object p(final int n, final v2_2 message) {
        switch (n - 1) {
            default: {
                this.memoizedIsInitialized = (byte)((message == null) ? 0 : 1);
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 5: {
                return Dimensions.DEFAULT_INSTANCE;
            }
            case 2: {
                final Object[] array = {"", "", ""};
                final Dimensions defaultInstance = Dimensions.DEFAULT_INSTANCE;
                return new i4_2(defaultInstance, "", array);
            }
            case 3: {
                return new Dimensions();
            }
            case 4: {
                return new DimensionsBuilder(Dimensions.DEFAULT_INSTANCE);
            }
        }
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    static {
        DEFAULT_INSTANCE = new Dimensions();
        v2_2.l(Dimensions.class, Dimensions.DEFAULT_INSTANCE);
    }
}
