/*
 * Restart block for PagerLayout that stores every argument, so recomposition calls PagerLayout
 * again with identical values.
 */
package app.counter

import androidx.compose.ui.Modifier
import composables.ComposableLambda
import androidx.compose.foundation.pager.PagerState
import layout.ContentPaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Lambda wrapper for PagerLayout composable.
 */
class PagerHostLambda(
    val pagerState: PagerState,
    val offset: Float,
    val style: ContentPaddingValues,
    val modifier: Modifier,
    val spacing: Float,
    val content: ComposableLambda,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Bit 0 of changed is set to force the call; defaults is forwarded untouched, so
        // parameters that took defaults the first time still do.
        val effective = updateChangedFlags(changed or 0b1)
        PagerLayout(
            pagerState,
            offset,
            style,
            modifier,
            spacing,
            content,
            p1,
            effective,
            defaults
        )
    }
}
