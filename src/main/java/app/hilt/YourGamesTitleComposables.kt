/*
 * Holds a reusable composable lambda that shows the your-games title, a quantity string, in a
 * TextComponent.
 */
package app.hilt

import androidx.compose.runtime.Composable
import app.pointicon.TextComponent
import app.resources4.StringIds
import ui.strings.quantityStringResource

object YourGamesTitleComposables {
    val yourGamesTitleContent: @Composable () -> Unit =
        {
            TextComponent(
                text = quantityStringResource(StringIds.title_your_games)
            )
        }
}
