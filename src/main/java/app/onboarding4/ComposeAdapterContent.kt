/*
 * A composable lambda with two modes chosen by kind. Kind 0 draws the cloud onboarding
 * call-to-action button, and any other kind passes an adapter's i and a composable lambda to
 * z3.l_2.a. owner and argument are cast according to kind, so wrong types throw ClassCastException
 * when the lambda is drawn.
 */
package app.onboarding4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.tooling.ComposeViewAdapter
import app.button.PrimaryButton
import app.onboarding.OnboardingAboutState
import app.onboarding.OnboardingDemographicsUiState
import app.resources4.StringIds
import ui.strings.LocaleStrings

class ComposeAdapterContent(
    val kind: Int,
    val owner: Any?,
    val argument: Any?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // Draws unless (flags and 0xb) is 2 and the composer can skip: flags 3 draws, and
                // flags 2 while skipping jumps to the group end.
                if ((flags and 0xb) != 2 || !composer.skipping) {
                    // A click runs CloudCtaCallback kind 0, which calls submit() on the about
                    // state.
                    val onSubmit = CloudCtaCallback(owner as OnboardingAboutState, 0)
                    val demographicsState = argument as OnboardingDemographicsUiState
                    // Only the localized label, the click callback and the isNavigationEnabled
                    // flag come from state, and every other argument is fixed.
                    PrimaryButton(
                        0,
                        58,
                        null,
                        null,
                        LocaleStrings.stringResource(StringIds.cloud_onboarding_cta_label, 0, composer),
                        onSubmit,
                        null,
                        composer,
                        demographicsState.isNavigationEnabled,
                        false,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if ((flags and 0xb) != 2 || !composer.skipping) {
                    val container = owner as ComposeViewAdapter
                    val content = argument as ComposableLambda
                    // The adapter's i and the content lambda are passed with flags 0.
                    z3.l_2.a(container.i, content, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
