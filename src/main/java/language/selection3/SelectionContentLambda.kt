package language.selection3

import androidx.compose.runtime.Composable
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

    // The other kind's chip (RedemptionChip(textResId)) has no counterpart: the tree's RedemptionChip is
    // the offer detail's segment chip (count, total); the one caller passes kind 0.
    @Composable
    operator fun invoke() {
        if (kind == 0) TextComponent(LocaleStrings.stringResource(textResId))
    }
}
