/*
 * Renders a BrandLogoButton for a retailer, and a click reports actionId to onAction with no
 * ClickOrigin.
 */
package app.offer.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.offers.detail.OfferDetailUiState
import origin.ClickOrigin

@Composable
fun RetailerNamedContent(
    authState: OfferDetailUiState,
    retailerName: String?,
    onAction: (String, ClickOrigin?) -> Unit,
    actionId: String,
) {
    // Remembered per onAction and actionId, so the same click lambda is reused across
    // recompositions until either input changes.
    val onClick = remember(onAction, actionId) {
        onClick@{
            onAction(actionId, null)
        }
    }

    BrandLogoButton(
        boost = authState,
        retailerName = retailerName,
        onClick = onClick
    )
}
