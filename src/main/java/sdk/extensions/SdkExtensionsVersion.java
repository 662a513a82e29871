package sdk.extensions;

import android.os.ext.SdkExtensions;

public final class SdkExtensionsVersion {
    // Version of the SDK extension with id 1000000.
    public static int getExtensionVersion() {
        // SdkExtensions is absent on older platform levels, so callers must guard by SDK level.
        return SdkExtensions.getExtensionVersion(1000000);
    }
}
