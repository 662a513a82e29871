/*
 * Stores every argument of one ClearAllBrandsTask.render call, so the call can be made again given
 * only a composer. Each invocation reuses the stored values and passes both stored flag words
 * through StackTraceDeduper.spreadBits.
 */
package app.pager

import app.core.StackTraceDeduper
import app.gesture.BrandClearQuery

/**
 * Calls [ClearAllBrandsTask.render] again with the captured arguments,
 * setting the lowest bit of the first changed flags.
 */
class ModifierContentWrapper(
    val modifier: androidx.compose.ui.g_2,
    val content: FriendsRowItem,
    val state: TextFieldState,
    val density: g1.v1_2,
    val enabled: Boolean,
    val textStyle: BrandClearQuery,
    val singleLine: Boolean,
    val visualTransformation: g1.d_2.m_2,
    val keyboardOptions: g1.d_2.e_2,
    val onValueChange: (ContentScope) -> Unit,
    val changedFlags: Int,
    val changedFlags2: Int
) : Function2<y1.k_2, Int, Unit> {

    override fun invoke(composer: y1.k_2, changed: Int) {
        // The changed argument of invoke is not passed on; only the two stored flag words reach
        // render. For example, stored flags 4 become 5 before spreadBits, and the second word goes
        // through unchanged.
        ClearAllBrandsTask.render(
            modifier, 
            content, 
            state, 
            density, 
            enabled, 
            textStyle, 
            singleLine, 
            visualTransformation, 
            keyboardOptions, 
            onValueChange, 
            composer, 
            StackTraceDeduper.spreadBits(changedFlags or 1), 
            StackTraceDeduper.spreadBits(changedFlags2)
        )
    }
}
