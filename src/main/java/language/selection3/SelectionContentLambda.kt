package language.selection3

import androidx.compose.runtime.Composable
import app.offer.detail.RedemptionChip
import app.pointicon.TextComponent
import ui.strings.LocaleStrings

/**
 * Composable content chosen by kind: 0 shows the text of the resource id, any other kind shows a
 * chip built from the same id.
 */
class SelectionContentLambda(
    private val kind: Int,
    private val textResId: Int,
) {

    @Composable
    operator fun invoke() = when (kind) {
        0 -> TextComponent(LocaleStrings.stringResource(textResId))
        else -> RedemptionChip(textResId)
    }
}
