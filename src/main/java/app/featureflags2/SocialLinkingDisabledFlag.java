/*
 * Feature flag identified by the key "update_me_social_linking_disabled", available through the
 * single static instance field.
 */
package app.featureflags2;

import app.flags8.FeatureFlag;

import org.jetbrains.annotations.NotNull;

public final class SocialLinkingDisabledFlag implements FeatureFlag {

    @NotNull
    public static final SocialLinkingDisabledFlag instance = new SocialLinkingDisabledFlag();

    @Override
    @NotNull
    public final String key() {
        return "update_me_social_linking_disabled";
    }
}
