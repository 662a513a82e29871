/*
 * Renders the call-to-action for a Success state by choosing a composable from its button style.
 */
package app.ui.components2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class SliderCtaLambda(
    private val config: ButtonState.Success
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // None and unmatched styles draw nothing; Chevron gets the CTA button and Text2 a loading
        // button tagged for automation.
        when (val style = config.buttonStyle) {
            is ButtonStyle.None -> Unit
            is ButtonStyle.Chevron -> DiscoverabilityComposables.renderCtaButton(
                style.onClick
            )
            is ButtonStyle.Text2 -> ButtonKt.LoadingButton(
                text = style.label,
                onClick = style.onClick,
                modifier = Modifier.automationId("discoverability_cta_title", false)
            )
            else -> Unit
        }
    }
}
