/*
 * Holds composable lambdas for a sort option; the title lambda draws the given text in the strong
 * body style of the current WeGo style canvas.
 */
package app.collectiondetail

import androidx.compose.runtime.Composable
import app.style.wego.WeGoStyleDefaults
import app.pointicon.TextComponent
import app.collections.SortMode

object OptionComposables {

    val optionTitleContent: @Composable ((String) -> Unit) = { optionTitleText ->
        TextComponent(
            text = optionTitleText,
            style = WeGoStyleDefaults.localWeGoStyleCanvas.current.strong.body,
        )
    }

    val optionBodyContent: @Composable ((SortMode) -> Unit) = {
    }
}
