/*
 * A stateless feature flag available as one shared instance, whose key method returns the fixed
 * string naming this flag.
 */
package app.referrals;

import app.flags8.FeatureFlag;

import org.jetbrains.annotations.NotNull;

public final class MyReferralsComposeDisabledFlag implements FeatureFlag {
    @NotNull
    public static final MyReferralsComposeDisabledFlag INSTANCE = new MyReferralsComposeDisabledFlag();

    @Override // app.flags8.FeatureFlag
    @NotNull
    public final String key() {
        return "my_referrals_compose_disabled";
    }
}
