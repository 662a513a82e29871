/*
 * Draws an app bar with inverted icon-button colors, whose click runs the stored handler; a kind
 * code picks the bar and its icon.
 */
package app.referral.ui

import androidx.compose.runtime.Composable
import app.ui.appbar.AppBar
import app.ui.appbar.TitledAppBar
import app.ui.button.iconButtonColors
import app.ui.shared.SharedComposables

class ButtonContentLambda(
    private val kind: Int,
    private val content: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Kind 0 picks the titled bar with the referral icon; any other value picks the plain bar
        // with the shared icon.
        if (kind == 0) {
            TitledAppBar(
                icon = ReferralComposables.appBarIcon,
                colors = iconButtonColors(inverted = true),
                onClick = content,
            )
        } else {
            AppBar(
                icon = SharedComposables.appBarIcon,
                colors = iconButtonColors(inverted = true),
                onClick = content,
            )
        }
    }
}
