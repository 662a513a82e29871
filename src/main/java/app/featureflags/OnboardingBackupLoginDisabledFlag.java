/*
 * Stateless FeatureFlag with one shared INSTANCE; it identifies itself only by the constant string
 * that key() returns.
 */
package app.featureflags;

import app.flags8.FeatureFlag;

import org.jetbrains.annotations.NotNull;

public final class OnboardingBackupLoginDisabledFlag implements FeatureFlag {

    @NotNull
    public static final OnboardingBackupLoginDisabledFlag INSTANCE = new OnboardingBackupLoginDisabledFlag();

    @Override
    @NotNull
    public final String key() {
        return "onboarding_backup_login_disabled";
    }
}
