/*
 * Singleton y2_2 check whose j returns true for exactly 0, 1 and 2 and false otherwise; DeviceInfo
 * puts its INSTANCE in the array it passes to i4_2.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y2_2;

public final class ModeVerifier implements y2_2 {

    public static final ModeVerifier INSTANCE;

    @Override
    public final boolean j(final int n) {
        boolean b = false;
        switch (n) {
            default: {
                break;
            }
            case 0:
            case 1:
            case 2: {
                b = true;
                break;
            }
        }
        return b;
    }

    static {
        INSTANCE = new ModeVerifier();
    }
}
