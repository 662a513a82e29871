/*
 * Holds a y1_2 data value and an int width behind a default instance that is registered with
 * v2_2.l when the class loads. p answers the base class's numbered requests and keeps no cached
 * flag.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i4_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z3_2;

public final class RawFrame extends v2_2 implements z3_2 {

    private static final RawFrame DEFAULT_INSTANCE;
    private y1_2 data;
    private int bitField0;
    private int width;

    public RawFrame() {
        // data starts as y1_2.b rather than null, so a fresh or default frame already has a value.
        this.data = y1_2.b;
    }

    @Override
    public final Object p(final int n, final v2_2 message) {
        // n 1 always answers the byte 1, and n 2 answers null just like unlisted values; n 5
        // builds a g1_2 on the default instance.
        switch (n - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 5: {
                return RawFrame.DEFAULT_INSTANCE;
            }
            case 2: {
                final Object[] array = {"", "", ""};
                final RawFrame defaultInstance = RawFrame.DEFAULT_INSTANCE;
                return new i4_2(defaultInstance, "", array);
            }
            case 3: {
                return new RawFrame();
            }
            case 4: {
                return new g1_2(RawFrame.DEFAULT_INSTANCE);
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new RawFrame();
        v2_2.l(RawFrame.class, RawFrame.DEFAULT_INSTANCE);
    }
}
