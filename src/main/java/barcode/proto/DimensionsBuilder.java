/*
 * Builder for Dimensions that forwards the message to r2_2; the no-argument constructor throws a
 * NullPointerException through throw null, so only the one-argument form yields an object.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z3_2;

public final class DimensionsBuilder extends r2_2 implements z3_2 {

    // Not meant to be called; always fails.
    public DimensionsBuilder() {
        super(null);
        throw null;
    }

    public DimensionsBuilder(final v2_2 message) {
        super(message);
    }
}
