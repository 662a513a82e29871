/*
 * Immutable snapshot of the three values in a SettingsBuilder, with value-based equals and
 * hashCode over the same fields.
 */
package app.codec;

import java.util.Arrays;

public final class Settings2 {
    public final ClientConfig clientConfig;
    public final Boolean enabled;
    public final RetryPolicy retryPolicy;

    public Settings2(SettingsBuilder settingsBuilder) {
        // The fields are read once, so later changes to the builder do not reach this object.
        this.clientConfig = settingsBuilder.clientConfig;
        this.enabled = settingsBuilder.enabled;
        this.retryPolicy = settingsBuilder.retryPolicy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Settings2) {
            Settings2 settings2 = (Settings2) obj;
            if (common.ObjectUtils.equal(this.clientConfig, settings2.clientConfig) && common.ObjectUtils.equal(null, null) && common.ObjectUtils.equal(this.enabled, settings2.enabled) && common.ObjectUtils.equal(null, null) && common.ObjectUtils.equal(this.retryPolicy, settings2.retryPolicy)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The array has five slots, with null fixed in the second and fourth, so those slots add
        // constant terms. Equal objects still hash alike because equals compares the same three
        // fields.
        return Arrays.hashCode(new Object[]{this.clientConfig, null, this.enabled, null, this.retryPolicy});
    }
}
