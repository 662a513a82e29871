/*
 * Has the same shape and body as ContentLambdaOne: it turns an item index into a layoutLazyItem
 * call over fixed scope, offsets, provider, style and item.
 */
package compose.layout.lambda

import d1.r0_2
import j1.g0_2
import k2.b_2

class ContentLambdaTwo constructor(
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
     * The argument is the item index, while the stored index becomes nestedDepth.
     * scope.layoutDirection is read again on every call.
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
