/*
 * Holds one b3_2 list of results, starting as h4_2.d, behind a default instance that is registered
 * with v2_2.l when the class loads. p answers numbered requests from the base class without a
 * cached flag and always gives the byte 1 for n 1.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h4_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i4_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z3_2;

public final class ScanResults extends v2_2 implements z3_2 {

    private static final ScanResults DEFAULT_INSTANCE;
    private b3_2 results;

    public ScanResults() {
        this.results = h4_2.d;
    }

    @Override
    public final Object p(final int n, final v2_2 message) {
        // n 2 and any unlisted n answer null; n 4 gives an empty ScanResults and n 5 gives a
        // ScanResultsBuilder on the default instance.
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
                return ScanResults.DEFAULT_INSTANCE;
            }
            case 2: {
                // RawFrame is the only class in the array passed to i4_2.
                final Object[] array = {"", RawFrame.class};
                final ScanResults defaultInstance = ScanResults.DEFAULT_INSTANCE;
                return new i4_2(defaultInstance, "", array);
            }
            case 3: {
                return new ScanResults();
            }
            case 4: {
                return new ScanResultsBuilder(ScanResults.DEFAULT_INSTANCE);
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new ScanResults();
        v2_2.l(ScanResults.class, ScanResults.DEFAULT_INSTANCE);
    }
}
