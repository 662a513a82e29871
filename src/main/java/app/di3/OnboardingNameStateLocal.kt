/*
 * Composition local yielding the onboarding state holder factory through
 * OnboardingNameStateProvider.
 */
package app.di3

import androidx.compose.runtime.staticCompositionLocalOf
import app.onboarding.OnboardingStateHolder

val onboardingNameStateLocal = staticCompositionLocalOf<() -> OnboardingStateHolder.Factory> { OnboardingNameStateProvider }
