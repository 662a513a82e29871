/*
 * Request message with a format code, a device id, a y1_2 payload and a b3_2 list of detections,
 * plus a parseFrom method that builds one from bytes. parseFrom starts from the default instance,
 * asks p for a fresh instance, and lets the schema for that class read the bytes into it and then
 * finish it. It checks the result through v2_2.n before returning, and the caught parse failures
 * come out as e3_2.
 */
package barcode.proto;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.e3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g4_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h4_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i4_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n4_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.q1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w4_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z3_2;

import java.io.IOException;

public final class ScanRequest extends v2_2<ScanRequest, ScanRequestBuilder> implements z3_2 {

    private static final ScanRequest DEFAULT_INSTANCE;
    private int bitField0;
    private int format;
    private String deviceId;
    private y1_2 payload;
    private b3_2 detections;
    /**
     * Starts at 2; p with n 1 returns it, and any unlisted n sets it to 1 for a non-null message
     * or 0 for null.
     */
    private byte memoizedIsInitialized;

    public ScanRequest() {
        this.deviceId = "";
        this.payload = y1_2.b;
        this.detections = h4_2.d;
        this.memoizedIsInitialized = 2;
    }

    @NonNull
    public final b3_2 getDetections() {
        return this.detections;
    }

    @NonNull
    @Override
    public final Object p(final int n, @NonNull final v2_2 message) {
        switch (n - 1) {
            default: {
                this.memoizedIsInitialized = (byte)((message == null) ? 0 : 1);
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 5: {
                return ScanRequest.DEFAULT_INSTANCE;
            }
            case 2: {
                final Object[] array = {"", "", Detection.class, "", TypeVerifier.INSTANCE, "", ""};
                final ScanRequest defaultInstance = ScanRequest.DEFAULT_INSTANCE;
                return new i4_2(defaultInstance, "", array);
            }
            case 3: {
                return new ScanRequest();
            }
            case 4: {
                return new ScanRequestBuilder(ScanRequest.DEFAULT_INSTANCE);
            }
        }
    }

    public static ScanRequest parseFrom(final byte[] array, final g2_2 registry) throws e3_2 {
        final ScanRequest defaultInstance = ScanRequest.DEFAULT_INSTANCE;
        v2_2 message = defaultInstance;
        final int length = array.length;
        // An empty array skips parsing entirely, and the shared default instance itself goes on to
        // the final check.
        if (length != 0) {
            // p(4, null) lands in case 3 after the shift, giving a new empty ScanRequest for the
            // schema to fill.
            message = (v2_2)defaultInstance.p(4, null);
            try {
                // The schema is looked up by the runtime class of the new message. h then reads
                // bytes 0 to length into it, with a q1_2 wrapping the caller's registry, and e is
                // applied only after that read succeeds.
                final n4_2 schema = g4_2.c.a(message.getClass());
                schema.h(message, array, 0, length, new q1_2(registry));
                schema.e(message);
            }
            catch (e3_2 e) {
                throw e;
            }
            catch (w4_2 e) {
                throw new e3_2(e.getMessage(), 0);
            }
            catch (IOException ex) {
                // An IOException whose cause is already an e3_2 rethrows that cause, so it is not
                // wrapped a second time.
                if (ex.getCause() instanceof e3_2) {
                    throw (e3_2)ex.getCause();
                }
                throw new e3_2(ex.getMessage(), ex);
            }
            catch (IndexOutOfBoundsException ex2) {
                throw new e3_2("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.", 0);
            }
        }
        // The message must pass v2_2.n with true; otherwise a w4_2 is made only to supply the text
        // of the thrown e3_2.
        if (message == null || v2_2.n(message, true)) {
            return (ScanRequest)message;
        }
        final w4_2 uninitialized = new w4_2();
        throw new e3_2(uninitialized.getMessage(), 0);
    }

    static {
        DEFAULT_INSTANCE = new ScanRequest();
        v2_2.l(ScanRequest.class, ScanRequest.DEFAULT_INSTANCE);
    }
}
