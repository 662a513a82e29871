/*
 * Shows the retailer name as a list title. Names longer than two lines are cut off with an
 * ellipsis.
 */
package account.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import app.me.viewmodels.ReceiptSummary
import app.style.wego.WeGoStyleDefaults

@Composable
internal fun RetailerNameContent(
    props: ReceiptSummary,
) {
    Text(
        text = props.retailerName,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = WeGoStyleDefaults.localWeGoStyleCanvas.current.labelStyles.listTitle,
    )
}
