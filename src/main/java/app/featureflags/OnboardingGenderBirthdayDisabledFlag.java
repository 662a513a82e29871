/*
 * Singleton FeatureFlag that carries no fields; its whole behaviour is key() returning one
 * constant string, reached through INSTANCE.
 */
package app.featureflags;

import app.flags8.FeatureFlag;

import org.jetbrains.annotations.NotNull;

public final class OnboardingGenderBirthdayDisabledFlag implements FeatureFlag {

    @NotNull
    public static final OnboardingGenderBirthdayDisabledFlag INSTANCE = new OnboardingGenderBirthdayDisabledFlag();

    @Override
    @NotNull
    public final String key() {
        return "onboarding_gender_birthday_disabled";
    }
}
