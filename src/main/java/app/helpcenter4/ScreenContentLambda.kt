/*
 * Picks one top-bar control by variant and uses the stored no-argument function as its action;
 * each call draws exactly one control.
 */
package app.helpcenter4

import androidx.compose.runtime.Composable
import app.ui.appbar.AppBar
import app.ui.appbar.appBarStyle
import scan.ui.CloseButton

/**
 * The receipt-selection top bar (SupportTicketsScaffold builds variant 0 with its back action).
 */
internal class ScreenContentLambda(
    val `$variant`: Int,
    val `$content`: Function0<Unit>,
    val `$changed`: Int,
) {
    @Composable
    @Suppress("NAME_SHADOWING")
    operator fun invoke() {
        // Any variant other than 0, negatives included, falls through to the close button, which
        // gets the same function as its click.
        when (`$variant`) {
            0 -> {
                val moshi = `$content`
                AppBar(
                    onHelpActionClick = {},
                    style = appBarStyle(showBackButton = true),
                    onExitOrBack = moshi,
                )
            }

            else -> CloseButton(onClick = `$content`)
        }
    }
}
