/*
 * Stateless singleton FeatureFlag whose key() returns the fixed string "gecko_enabled_instacart",
 * its only carried value.
 */
package app.gecko;

import app.flags8.FeatureFlag;

import org.jetbrains.annotations.NotNull;

public final class GeckoInstacartFlag implements FeatureFlag {
    @NotNull
    public static final GeckoInstacartFlag INSTANCE = new GeckoInstacartFlag();

    @NotNull
    @Override
    public String key() {
        return "gecko_enabled_instacart";
    }
}
