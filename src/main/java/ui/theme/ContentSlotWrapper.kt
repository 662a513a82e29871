/*
 * Called by ContentSlot inside its token and shadow providers, so text in the slot inherits the
 * WeGo default style unless it sets its own.
 */
package ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.material.ProvideTextStyle as ProvideTextComponentStyle
import app.style.wego.WeGoStyleDefaults

/**
 * Renders [content] with the default text style.
 */
@Composable
internal fun ContentSlotWrapper(content: @Composable () -> Unit) {
    ProvideTextComponentStyle(WeGoStyleDefaults.defaultTextStyle, content)
}
