/*
 * Renders one pager page. Given the page index, it takes the tab at that index from pagerState and
 * calls CollapsingPagerPage with that tab, the stored layout values, the content slot and the
 * items builder. The constructor stores lazyListState and lambda as typed function values by
 * casting, and j casts them back to ComposableLambdaImpl and CollapsingPagerContent before the
 * call. The two captured Int words are shifted into the change word that CollapsingPagerPage
 * receives.
 */
package app.collapsing

import app.article.ui.CollapsingPagerContent
import app.gesture.k0_2
import androidx.compose.foundation.layout.PaddingValues
import kotlin.jvm.internal.Lambda
import app.ui.state2.PagerTabState

/** Page content for the horizontal pager: renders the page of the tab at the given index. */
class HorizontalPagerLambda(
    val pagerState: PagerTabState<Any, Any>,
    val computeAutoSpace: Float,
    val contentPadding: PaddingValues,
    val screenRelationshipUpdatesAlgorithm: Boolean,
    val horizontalArrangement: androidx.compose.foundation.layout.Arrangement.m_2,
    val updatesVerifierId: androidx.compose.ui.Alignment.b_3,
    val flingBehavior: k0_2,
    lazyListState: androidx.compose.runtime.internal.ComposableLambdaImpl,
    lambda: CollapsingPagerContent,
    val capturePagerStateManager: Int,
    val captureOverrides: Int,
) : Lambda<Unit>(4), kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Unit> {
    /**
     * Type arguments are erased, so at run time these casts only check that the object implements
     * Function4 or Function3.
     */
    val lazyListState: kotlin.jvm.functions.Function4<androidx.compose.foundation.layout.ColumnScope, Any, androidx.compose.runtime.Composer, Int, Unit> =
        lazyListState as kotlin.jvm.functions.Function4<androidx.compose.foundation.layout.ColumnScope, Any, androidx.compose.runtime.Composer, Int, Unit>
    val lambda: kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyListScope, androidx.compose.foundation.lazy.LazyListState, List<Any>, Unit> =
        lambda as kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyListScope, androidx.compose.foundation.lazy.LazyListState, List<Any>, Unit>

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) = j(p1, p2, p3, p4)

    fun j(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ) {
        p1 as k1.h0_2
        val page = (p2 as Number).toInt()
        val composer = p3 as androidx.compose.runtime.Composer
        (p4 as Number).toInt()
        val state = pagerState
        // tabs[page] throws an index exception when page is not below the number of tabs.
        val tab = state.tabs[page]
        val pageChanged = capturePagerStateManager
        // capturePagerStateManager shl 3 moves its 0x380 group to 0x1c00 and its 0x1c00 group to
        // 0xe000, while 0x70000, 0x380000 and 0x1c00000 are taken unshifted. captureOverrides shl
        // 6 moves 0x380000 to 0xe000000 and 0x1c00000 to 0x70000000. Bit 8 is always set.
        val shifted = pageChanged shl 3
        val shifted1 = captureOverrides shl 6
        val content = lazyListState as androidx.compose.runtime.internal.ComposableLambdaImpl
        val items = lambda as CollapsingPagerContent
        CollapsingPagerPage(
            state,
            tab,
            computeAutoSpace,
            contentPadding,
            screenRelationshipUpdatesAlgorithm,
            horizontalArrangement,
            updatesVerifierId,
            flingBehavior,
            content,
            items,
            composer,
            (pageChanged and 0x1c00000) or
                ((shifted and 0xe000) or ((shifted and 0x1c00) or 8) or (0x70000 and pageChanged) or
                    (0x380000 and pageChanged)) or
                (0xe000000 and shifted1) or (shifted1 and 0x70000000),
        )
    }
}
