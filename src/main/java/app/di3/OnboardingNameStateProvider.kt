/*
 * Supplies an OnboardingStateHolder.Factory rather than a holder. On each invocation it looks up
 * the HasStatsFormatter entry through ServiceLocator with the application context and returns
 * onboardingNameStateHolder.
 */
package app.di3

import appcontext.AppContextHolder
import app.onboarding.OnboardingStateHolder
import locator.ServiceLocator

/**
 * Provider for onboardingNameState
 */
internal object OnboardingNameStateProvider : () -> OnboardingStateHolder.Factory {
    override fun invoke(): OnboardingStateHolder.Factory {
        val context = AppContextHolder.applicationContext
        val serviceLocator = ServiceLocator.get(context, HasStatsFormatter::class.java)
        return serviceLocator.onboardingNameStateHolder
    }
}
