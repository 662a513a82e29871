/*
 * Shared single instance whose one method forwards to SdkExtensionsVersion.getExtensionVersion and
 * returns its result unchanged.
 */
package sdk.extensions;

import org.jetbrains.annotations.NotNull;

public final class SdkExtensionsProvider {
    @NotNull
    public static final SdkExtensionsProvider instance = new SdkExtensionsProvider();

    public final int getExtensionVersion() {
        return SdkExtensionsVersion.getExtensionVersion();
    }
}
