/*
 * Draws the featured brands section as a list item: a heading in the strong h2 style, then a
 * horizontal lazy row of brand tiles filled by BrandRowLambda. The row keeps its own remembered
 * scroll state, separate from the outer list state, and both states are passed to the row content.
 */
package collection.brands

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.collections.CollectionState
import app.pointicon.TextComponent
import app.resources4.StringIds
import app.style.wego.WeGo
import ui.strings.LocaleStrings

class FeaturedBrandsSectionLambda(
    private val state: CollectionState,
    private val listState: LazyListState,
    private val onBrandClick: (String) -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        flags: Int,
    ) {
        // The same 16 dp margin pads the heading's start and top and the row's start, top and end,
        // so the heading and the tiles line up.
        val margin = 16.dp
        val textStyle = WeGo.localWeGoStyleCanvas.current
        TextComponent(
            modifier = Modifier.padding(start = margin, top = margin),
            text = LocaleStrings.quantityStringResource(stringResId = StringIds.featured_brands, 0),
            textStyle =
                textStyle.strong.h2,
        )
        // The remembered state keeps the row's scroll position across recompositions of this item.
        val rowState = rememberLazyListState()
        LazyRow(
            state = rowState,
            content = BrandRowLambda(state, rowState, listState, onBrandClick),
            contentPadding = PaddingValues(start = margin, top = margin, end = margin),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        )
    }
}
