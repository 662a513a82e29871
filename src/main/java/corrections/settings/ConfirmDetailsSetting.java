/*
 * A singleton FeatureFlag whose key is always isConfirmDetailsEnabled; every caller shares
 * INSTANCE.
 */
package corrections.settings;

import app.flags8.FeatureFlag;

import org.jetbrains.annotations.NotNull;

public final class ConfirmDetailsSetting implements FeatureFlag {

    @NotNull
    public static final ConfirmDetailsSetting INSTANCE = new ConfirmDetailsSetting();

    @NotNull
    @Override
    public final String key() {
        return "isConfirmDetailsEnabled";
    }
}
