/*
 * Returns a composable that draws the retailer search receipt section on a themed, non-outlined
 * surface, and hands navCallback to the section content.
 */
package app.offerdetail

import androidx.compose.runtime.Composable
import app.offers.detail.RetailerSearchState
import surface.ThemedSurface
import surfacecolors.surfaceColors

fun ReceiptSectionLambda(
    retailerSearchState: RetailerSearchState,
    navCallback: () -> Unit
): @Composable () -> Unit = {
    val colors = surfaceColors(outlined = false)
    ThemedSurface(
        content = { ReceiptSectionContent(retailerSearchState, navCallback) },
        colors = colors
    )
}
