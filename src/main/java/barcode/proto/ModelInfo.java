/*
 * Holds a name and a version string, both starting empty, behind a default instance that is
 * registered with v2_2.l when the class loads. p answers numbered requests with the cached flag, a
 * descriptor, a new instance, an i1_2 builder or the default instance.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i4_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z3_2;

public final class ModelInfo extends v2_2 implements z3_2 {

    private static final ModelInfo DEFAULT_INSTANCE;
    private int bitField0;
    private String name;
    private String version;
    /**
     * Begins at 2; p with n 1 reads it, and any unlisted n stores 1 when message is non-null or 0
     * when it is null.
     */
    private byte memoizedIsInitialized;

    public ModelInfo() {
        this.name = "";
        this.version = "";
        this.memoizedIsInitialized = 2;
    }

    public static ModelInfo getDefaultInstance() {
        return ModelInfo.DEFAULT_INSTANCE;
    }

    public final String getName() {
        return this.name;
    }

    public final String getVersion() {
        return this.version;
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
                return ModelInfo.DEFAULT_INSTANCE;
            }
            case 2: {
                final Object[] array = {"", "", ""};
                final ModelInfo defaultInstance = ModelInfo.DEFAULT_INSTANCE;
                return new i4_2(defaultInstance, "", array);
            }
            case 3: {
                return new ModelInfo();
            }
            case 4: {
                // n 5 yields an i1_2 built on the default instance, not a builder class from this
                // package.
                return new i1_2(ModelInfo.DEFAULT_INSTANCE);
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new ModelInfo();
        v2_2.l(ModelInfo.class, ModelInfo.DEFAULT_INSTANCE);
    }
}
