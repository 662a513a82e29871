/*
 * Hosts the receipt rows in a full-size LazyColumn inside a Box, applying the scaffold padding and
 * the theme background. Row building is delegated to ReceiptListContent, with the arguments passed
 * straight through.
 */
package app.melrelin.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.eldatra.data.receipt.api.models.ReceiptItem
import designsystem.LocalAppTheme
import receiptactions.ReceiptActionHandler
import receipt.correction.JalteRoState

@Composable
fun ReceiptListScaffoldContent(scaffoldPadding: PaddingValues, receiptState: JalteRoState, items: List<MelreLinAccordionItem>, expanded: Boolean, onReceiptItemClick: (ReceiptItem) -> Unit, receiptActions: ReceiptActionHandler, onAddItemClick: () -> Unit, index: Int, onSectionToggle: () -> Unit) {
    Box(modifier = Modifier.fillMaxSize()) {
        // The scroll position survives recomposition here but resets if this composable leaves
        // composition.
        val listState = rememberLazyListState()
        // A new ReceiptListContent is built on every recomposition, so the rows always reflect the
        // current state and flags. Padding comes before background, so the colour fills only the
        // area inside the scaffold padding, and the zero vertical contentPadding adds no space at
        // the list's ends.
        LazyColumn(modifier = Modifier.padding(scaffoldPadding)
                .fillMaxSize()
                .background(LocalAppTheme.current.colors.background, RectangleShape), state = listState, contentPadding = PaddingValues(vertical = 0.dp), content = ReceiptListContent(receiptState, items, expanded, onReceiptItemClick, receiptActions, onAddItemClick, index, onSectionToggle))
    }
}
