/*
 * Shows a retailer's logo from a URL inside a 40dp circular brand image. A grocery placeholder
 * drawable covers the logo while it is unavailable.
 */
package account.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.brandimage.CircleBrandImage
import app.resources4.StringIds
import com.lanlevan.lanlevan.DrawableResourceIds
import app.me.viewmodels.ReceiptSummary
import ui.strings.quantityStringResource

@Composable
internal fun RetailerLogoContent(props: ReceiptSummary) {
    // ContentScale.Inside only scales a logo down, never up, so small logos keep their size within
    // the circle.
    CircleBrandImage(
        url = props.receiptStoreLogoUrl,
        contentDescription = quantityStringResource(StringIds.receipt_summary_retailer_logo_content_description),
        modifier = Modifier.size(40.dp),
        placeholder = DrawableResourceIds.ic_brand_grocery,
        contentScale = ContentScale.Inside,
    )
}
