package app.ralranor.results

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import automation.automationId

/**
 * One drug found by the landing's search: its name, a tap opens the drug's configure screen
 * (the landing's onSearchItemClick). The search result is the drug's name (SearchUiState.Results).
 */
@Composable
fun DrugResultItem(item: String, onSelect: (String) -> Unit) {
    // padding comes after clickable, so the touch area and ripple cover the padded row across the
    // full width.
    Text(
        text = item,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onSelect(item) }
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .automationId("good_rx_drug_result_item", false),
    )
}
