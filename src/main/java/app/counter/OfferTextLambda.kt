/*
 * Replays one of two composable bodies from captured untyped arguments. A single constructor takes
 * kind directly, so a caller must pair kind with matching arg1 and arg2, or the casts in invoke
 * throw ClassCastException. Kind 0 renders the offer list with a forced mask, and any other kind
 * renders styled preview text.
 */
package app.counter

import app.compose.text.ContentSlotLambda
import app.nexus.cards.OfferCardUiState
import app.style.theme.AppStyleDefaults
import app.style.theme.StyleCanvas
import app.ui.compose6.ContentHost
import composables.ComposableLambdas
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import text.TextStyle2
import androidx.compose.runtime.updateChangedFlags

/**
 * Functional interface to invoke():
 * - kind == 0: lambda(List<OfferCardUiState>, PagerState)  → OfferListContent
 * - kind != 0: lambda(arg1=color, arg2=content)            → PreviewContentStyle
 */
class OfferTextLambda(
    val changed: Int,
    val kind: Int,
    val arg1: Any,
    val arg2: Any,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        if (kind == 0) {
            @Suppress("UNCHECKED_CAST")
            OfferListContent(
                arg1 as List<OfferCardUiState>,
                arg2 as PagerState,
                p1,
                updateChangedFlags(changed or 0b1)
            )
        } else {
            // The body style comes from the StyleCanvas in composition; only its colour is
            // replaced, with the Color read from the State in arg1 at invoke time.
            val styleCanvas = p1.consume(AppStyleDefaults.localStyleCanvas) as StyleCanvas
            val color = (arg1 as State<*>).value as Color
            // arg2 is the slot content, wrapped in ContentSlotLambda with the captured mask, while
            // the outer call gets the constant 0x30 rather than a forced mask.
            @Suppress("UNCHECKED_CAST")
            ContentHost.PreviewContentStyle(
                TextStyle2.copy(
                    styleCanvas.standard.body, color.value, 0L, null, null, 0L, 0L,
                    null, null, 0, 0L, null, null, 0xFFFFFE
                ),
                ComposableLambdas.composableLambda(
                    p1,
                    1509297871,
                    ContentSlotLambda(arg2 as (Composer, Int) -> Unit, changed)
                ),
                p1,
                0x30
            )
        }
    }
}
