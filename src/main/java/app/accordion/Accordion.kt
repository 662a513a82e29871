package app.accordion

import androidx.compose.ui.Modifier
import androidx.compose.animation.core.FiniteAnimationSpec
import animation.AnimSpecs
import keyadapters.IndexedKeyAdapter
import lambdas.ComposableBlock
import lazylist.ListScope
import strings.Concat
import theme.DimensionTokens
import theme.ShapeTokens
import typeadapters.ContentTypeAdapter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding

/** Full-width header modifier with the theme's item height and padding. */
@JvmField
val DefaultHeaderModifier: Modifier = run {
    val shape = ShapeTokens.DEFAULT
    val paddings = DimensionTokens.DEFAULT
    val paddedModifier = Modifier.height(paddings.item.height).fillMaxWidth(1.0f)
    paddedModifier.padding(paddings.item.padding)
}

/** Modifier of the default divider after an accordion section. */
@JvmField
val DividerModifier: Modifier =
    androidx.compose.foundation.layout.g_2.h(Modifier, DimensionTokens.DEFAULT.item.padding, 0.0f, 2)

/**
 * Adds an accordion section: a header that calls [onClick], the [items] built by [itemBuilder]
 * while [expanded], and an optional divider after the section.
 *
 * [defaultsMask] bit 0x200 animates the header placement, bit 0x400 uses [DefaultHeaderModifier]
 * instead of [headerModifier], and bit 0x800 adds the default divider.
 */
fun ListScope.accordionItem(
    header: ComposableBlock,
    items: ArrayList<*>,
    itemBuilder: ComposableBlock,
    expanded: Boolean,
    onClick: (Boolean) -> Unit,
    key: Any,
    backgroundColor: Long,
    headerModifier: Modifier?,
    defaultsMask: Int
) {
    // Every placement in the section uses the same 250 ms tween, so header, items and divider move
    // together.
    val animationSpec: FiniteAnimationSpec<IntOffset> = AnimSpecs.tween(250, 0, null, 6)
    val enabled = (defaultsMask and 0x200) != 0
    val resolvedHeaderModifier =
        if ((defaultsMask and 0x400) != 0) DefaultHeaderModifier else headerModifier!!
    val divider =
        if ((defaultsMask and 0x800) != 0) ComposableBlock(2098812903, true, ArrowIconContent(animationSpec))
        else null

    val headerItem = AccordionHeaderItem(
        expanded, backgroundColor, enabled, onClick, resolvedHeaderModifier, animationSpec, header, key
    )
    item(key, "accordion_header", ComposableBlock(-809134372, true, headerItem))
    // Items are added only while expanded, so collapsing removes them from the list.
    if (expanded) {
        val size = items.size
        val keySelector = AccordionKeySelector.KEY_SELECTOR
        val keyAdapter = if (keySelector != null) IndexedKeyAdapter(1, keySelector, items) else null
        val contentType = ContentTypeAdapter(items, 2)
        // The same list serves as items and as position list, so positions are relative to this
        // section.
        val itemsContent = AccordionItemsContent(items, items, backgroundColor, animationSpec, itemBuilder)
        items(size, keyAdapter, contentType, ComposableBlock(-1091073711, true, itemsContent))
    }
    if (divider != null) {
        // The divider key is derived from the section key's hash, keeping it distinct from the
        // header key yet stable across recompositions.
        val dividerKey = Concat.prefixed(key.hashCode(), "bottom_divider_")
        val dividerContent = AccordionDividerContent(divider)
        item(dividerKey, "accordion_header_divider", ComposableBlock(2079756271, true, dividerContent))
    }
}
