/*
 * Holds scan settings: optional detector options, four b3_2 format lists, model name and version
 * strings, and a label. Every field except the detector options starts with a non-null value. One
 * default instance is registered with v2_2.l when the class loads and backs p's descriptor,
 * builder and default-instance requests. getDetectorOptions returns h1_2.q() in place of a missing
 * value.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h4_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i4_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.k1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z3_2;

public final class ScanOptions extends v2_2 implements z3_2 {

    private static final ScanOptions DEFAULT_INSTANCE;
    private h1_2 detectorOptions;
    private int bitField0;
    private b3_2 barcodeFormats;
    private b3_2 extraFormats;
    private b3_2 rawFormats;
    private b3_2 legacyFormats;
    private String modelName;
    private String modelVersion;
    private String label;
    private byte memoizedIsInitialized;

    public ScanOptions() {
        this.modelName = "";
        this.modelVersion = "";
        // The chain of assignments leaves all four format fields holding the same h4_2.d object,
        // so they share one reference until one is replaced.
        this.barcodeFormats = h4_2.d;
        this.extraFormats = this.barcodeFormats;
        this.rawFormats = this.extraFormats;
        this.legacyFormats = this.rawFormats;
        this.label = "";
        this.memoizedIsInitialized = 2;
    }

    public static ScanOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final h1_2 getDetectorOptions() {
        final h1_2 detectorOptions = this.detectorOptions;
        // When the field is null, the result is h1_2.q() rather than the null itself.
        return (detectorOptions == null) ? h1_2.q() : detectorOptions;
    }

    public final String getModelName() {
        return this.modelName;
    }

    public final String getModelVersion() {
        return this.modelVersion;
    }

    public final b3_2 getBarcodeFormats() {
        return this.barcodeFormats;
    }

    public final b3_2 getExtraFormats() {
        return this.extraFormats;
    }

    public final b3_2 getRawFormats() {
        return this.rawFormats;
    }

    public final b3_2 getLegacyFormats() {
        return this.legacyFormats;
    }

    @Override
    public final Object p(final int n, final v2_2 message) {
        switch (n - 1) {
            default: {
                // memoizedIsInitialized starts at 2; p with n 1 returns it, and any unlisted n
                // sets it to 1 when message is non-null or 0 when it is null.
                this.memoizedIsInitialized = (byte)((message == null) ? 0 : 1);
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 5: {
                return ScanOptions.DEFAULT_INSTANCE;
            }
            case 2: {
                // The array passed to i4_2 names k1_2, DeviceInfo and f1_2 as classes, so this
                // descriptor refers to DeviceInfo.
                final Object[] array = {"", "", "", "", "", k1_2.class, "", DeviceInfo.class, "", "", f1_2.class, ""};
                final ScanOptions defaultInstance = ScanOptions.DEFAULT_INSTANCE;
                return new i4_2(defaultInstance, "", array);
            }
            case 3: {
                return new ScanOptions();
            }
            case 4: {
                return new ScanOptionsBuilder(ScanOptions.DEFAULT_INSTANCE);
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new ScanOptions();
        v2_2.l(ScanOptions.class, ScanOptions.DEFAULT_INSTANCE);
    }
}
