/*
 * Draws a TeaserButton that calls the stored onClick handler when pressed.
 */
package social.ui2

import androidx.compose.runtime.Composable
import app.teaser.TeaserButton

class TeaserButtonLambda(
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        TeaserButton(onClick)
    }
}
