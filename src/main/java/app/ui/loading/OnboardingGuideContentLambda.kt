/*
 * A composable function object that renders OnboardingGuideIntro when invoked.
 */
package app.ui.loading

import androidx.compose.runtime.Composable

internal class OnboardingGuideContentLambda {
    @Composable
    operator fun invoke() {
        OnboardingGuideIntro()
    }
}
