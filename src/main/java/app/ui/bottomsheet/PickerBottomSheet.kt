package app.ui.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A sheet that picks one of [items] (the Me tab's gender, region and city sheets): [title] over one row per item, shown by
 * [itemLabel], the [selectedItem] marked. A tapped item is handed to [onItemSelected] and the sheet closes ([onDismiss]).
 */
@Composable
fun <T> PickerBottomSheet(
    title: String,
    items: List<T>,
    selectedItem: T?,
    onItemSelected: (T) -> Unit,
    onDismiss: () -> Unit,
    itemLabel: (T) -> String = { it.toString() },
) {
    // Items are placed in a scrolling Column rather than a lazy list, so every row is composed at
    // once.
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(vertical = 16.dp)) {
        Text(title, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.h6)
        // The row and its radio button share one handler, which selects first and then dismisses.
        items.forEach { item ->
            val pick = { onItemSelected(item); onDismiss() }
            Row(Modifier.fillMaxWidth().clickable(onClick = pick).padding(horizontal = 16.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically) {
                // The selected item is found by equals, not identity; with a null selectedItem and
                // non-null items, no row is marked.
                RadioButton(selected = item == selectedItem, onClick = pick)
                Text(itemLabel(item))
            }
        }
    }
}
