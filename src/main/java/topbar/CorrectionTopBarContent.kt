package topbar

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources4.StringIds

/**
 * Top bar of a receipt correction step: back, the step's title and, when [onClose] is given, a
 * close button.
 */
class CorrectionTopBarContent(
    private val onClose: (() -> Unit)?,
    private val onBackPressed: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // The title is always the edit-product-detail string, whichever step shows this bar.
        TopAppBar(
            title = { Text(stringResource(StringIds.correct_receipt_edit_product_detail)) },
            navigationIcon = {
                IconButton(onClick = onBackPressed) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
            },
            actions = {
                onClose?.let { IconButton(onClick = it) { Icon(Icons.Filled.Close, contentDescription = null) } }
            },
        )
    }
}
