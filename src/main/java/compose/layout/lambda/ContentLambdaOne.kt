/*
 * Wraps a layoutLazyItem call as an (Int) -> Any, so a caller supplies only the item index. The
 * scope, offsets, provider, style and item stay fixed from construction.
 */
package compose.layout.lambda

import d1.r0_2
import j1.g0_2
import k2.b_2

class ContentLambdaOne constructor(
    val scope: g0_2,
    val scrollOffset: Long,
    val provider: ItemProvider,
    val endOffset: Long,
    val style: r0_2,
    val item: b_2.c_2,
    val enabled: Boolean,
    val index: Int,
) : (Int) -> Any {
    /**
     * The constructor's index property, not this argument, goes to nestedDepth, and enabled goes
     * to nextItemOnMainAxis. Layout direction is read from scope on each call.
     */
    override fun invoke(index: Int): Any = layoutLazyItem(
        measureResult = scope,
        index = index,
        scrollOffset = scrollOffset,
        provider = provider,
        endOffset = endOffset,
        style = style,
        item = item,
        layoutDirection = scope.layoutDirection,
        nextItemOnMainAxis = enabled,
        nestedDepth = this.index
    )
}
