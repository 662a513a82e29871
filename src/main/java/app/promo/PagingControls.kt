package app.promo

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Previous / next controls of the multi-receipt bar around "current/total" (1-based pages; written
 * for ReceiptDetailActions: exists nowhere, from its call). The previous button is off on the first page,
 * the next one on the last.
 */
@Composable
fun PagingControls(
	currentPage: Int,
	totalPages: Int,
	modifier: Modifier = Modifier,
	onNextPage: () -> Unit,
	onPreviousPage: () -> Unit,
) {
	Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
		// Pages are 1-based: previous is off on page 1 and next is off at totalPages. With current
		// 1 and total 0, both are off.
		IconButton(onClick = onPreviousPage, enabled = currentPage > 1) {
			Icon(Icons.Filled.KeyboardArrowLeft, contentDescription = null)
		}
		// This shows, for example, "2/5".
		Text(text = "$currentPage/$totalPages")
		IconButton(onClick = onNextPage, enabled = currentPage < totalPages) {
			Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null)
		}
	}
}
