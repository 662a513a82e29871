/*
 * Supplies the onboarding screen's action bar title, header and sub-header as Compose lambdas.
 * Each public getter returns a private lambda that is stored once in the object. The header and
 * sub-header take a LazyItemScope receiver for use as lazy list items. All of them read their
 * colors and typography from composition locals when composed.
 */
package app.galsavex.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.pointicon.TextComponent
import designtokens.LocalAppColors
import app.resources4.StringIds
import strings.localized
import typography.LocalAppTypography

internal object OnboardingComposables {
    /**
     * Onboarding action bar name.
     */
    val OnboardingActionBarContent: @Composable () -> Unit
        /**
         * Sets the Java getter name to the one Kotlin would generate by default.
         */
        @JvmName("getOnboardingActionBarContent")
        get() = ONBOARDING_ACTION_BAR_CONTENT

    /**
     * Header Content for onboarding landing page
     */
    val OnboardingHeaderContent: @Composable LazyItemScope.() -> Unit
        @JvmName("getOnboardingHeaderContent")
        get() = ONBOARDING_HEADER_CONTENT

    /**
     * Text lambda for onboarding sub Header
     */
    val OnboardingSubHeaderContent: @Composable LazyItemScope.() -> Unit
        @JvmName("getOnboardingSubHeaderContent")
        get() = ONBOARDING_SUB_HEADER_CONTENT

    /**
     * Uses the same er_action_bar string as the pelmedor item action bar, so a change to that
     * string shows in both places.
     */
    private val ONBOARDING_ACTION_BAR_CONTENT: @Composable () -> Unit =
        {
            TextComponent(text = StringIds.er_action_bar.localized)
        }
    /**
     * Passes no modifier, so any spacing around the header has to come from neighbouring items.
     */
    private val ONBOARDING_HEADER_CONTENT: @Composable LazyItemScope.() -> Unit =
        {
            TextComponent(
                text = StringIds.galsaVex_onboarding_header.localized,
                color = LocalAppColors.current.text.primary,
                style = LocalAppTypography.current.strong.body
            )
        }

    /**
     * Has a 4 dp top gap and a 16 dp bottom gap, and its secondary color and caption style give it
     * less emphasis than the header.
     */
    private val ONBOARDING_SUB_HEADER_CONTENT: @Composable LazyItemScope.() -> Unit =
        {
            TextComponent(
                text = StringIds.galsaVex_onboarding_sub_header.localized,
                modifier = Modifier.padding(top = 4.dp, bottom = 16.dp),
                color = LocalAppColors.current.text.secondary,
                style = LocalAppTypography.current.standard.caption
            )
        }
}
