/*
 * Declares getStatsFormatter, which returns an OnboardingStateHolder.Factory from implementers.
 */
package app.di3;

import app.onboarding.OnboardingStateHolder;

public interface HasStatsFormatter {
    OnboardingStateHolder.Factory getStatsFormatter();
}
