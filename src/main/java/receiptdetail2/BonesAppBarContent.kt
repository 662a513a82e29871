/*
 * Shows a close action button in the app bar row, and nothing at all while visible is false.
 */
package receiptdetail2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.offers.ui.ReceiptActionButton

@Composable
fun RowScope.BonesAppBarContent(visible: Boolean, onClose: () -> Unit) {
    if (visible) {
        ReceiptActionButton(null, onClose)
    }
}
