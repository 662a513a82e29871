/*
 * Holds three strings and an int platform code, with getters and a p dispatcher that answers
 * numbered requests from the base class. When the class loads, it creates one default instance and
 * registers it with v2_2.l. p builds the descriptor and the builder from that instance, and
 * getPlatformType turns the stored code into a type that starts at 1.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i4_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z3_2;

public final class DeviceInfo extends v2_2 implements z3_2 {

    /**
     * Created and registered in the static block; p returns it for n 6 and builds both the i4_2
     * descriptor and the DeviceInfoBuilder from it.
     */
    private static final DeviceInfo DEFAULT_INSTANCE;
    private int bitField0;
    private String model;
    private String manufacturer;
    private String brand;
    private int platform;

    public DeviceInfo() {
        this.model = "";
        this.manufacturer = "";
        this.brand = "";
    }

    public static DeviceInfo getDefaultInstance() {
        return DeviceInfo.DEFAULT_INSTANCE;
    }

    public final String getModel() {
        return this.model;
    }

    public final String getManufacturer() {
        return this.manufacturer;
    }

    public final String getBrand() {
        return this.brand;
    }

    // Maps the stored value 0..2 to 1..3; anything else gives 1.
    public final int getPlatformType() {
        final int platform = this.platform;
        int type;
        switch (platform) {
            default: {
                type = 0;
                break;
            }
            case 0: {
                type = 1;
                break;
            }
            case 1: {
                type = 2;
                break;
            }
            case 2: {
                type = 3;
                break;
            }
        }
        // Type 0 comes only from the default branch, so a stored 5 ends here as 1, the same as a
        // stored 0; a stored 2 reaches case 2, becomes 3 and is returned unchanged.
        if (type == 0) {
            return 1;
        }
        return type;
    }

    @Override
    public final Object p(final int n, final v2_2 message) {
        // The switch tests n minus one: n 1 gives the byte 1, n 2 and any unlisted value give
        // null, n 3 the descriptor, n 4 a new empty instance, n 5 a builder and n 6 the default
        // instance.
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
                return DeviceInfo.DEFAULT_INSTANCE;
            }
            case 2: {
                // ModeVerifier.INSTANCE sits in this array; it accepts exactly the codes 0 to 2
                // that getPlatformType maps.
                final Object[] array = {"", "", ModeVerifier.INSTANCE, "", "", ""};
                final DeviceInfo defaultInstance = DeviceInfo.DEFAULT_INSTANCE;
                return new i4_2(defaultInstance, "", array);
            }
            case 3: {
                return new DeviceInfo();
            }
            case 4: {
                return new DeviceInfoBuilder(DeviceInfo.DEFAULT_INSTANCE);
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new DeviceInfo();
        v2_2.l(DeviceInfo.class, DeviceInfo.DEFAULT_INSTANCE);
    }
}
