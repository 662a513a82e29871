/*
 * Lays out a full-size lazy list inside the scaffold padding, with 24 dp of vertical content
 * padding. Its items come from ItemActionListBuilder, which is given the close callback, the state
 * and the item-selection reference.
 */
package app.melrelin.ui

import app.offers.ui2.ReceiptActionCallback
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import receipt.correction.JalteRoState
import corrections.routes.ReplaceItemReference

class ItemActionContent(
    private val onClose: ReceiptActionCallback,
    private val state: JalteRoState,
    private val onItemSelected: ReplaceItemReference
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // rememberLazyListState keeps the scroll position across recompositions, so scrolling is
        // not reset on each pass.
        val lazyState = rememberLazyListState()
        // Padding comes before fillMaxSize, so the list fills only the area left inside the
        // scaffold insets.
        LazyColumn(
            modifier = Modifier.padding(paddingValues).fillMaxSize(),
            state = lazyState,
            contentPadding = PaddingValues(vertical = 24.dp),
            content = ItemActionListBuilder(
                onClose,
                state,
                onItemSelected
            )
        )
    }
}
