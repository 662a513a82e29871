/*
 * Holds one shared composable lambda that draws the scanned receipt image icon, with a content
 * description string and the primary text tint from the design tokens. The receipt action button
 * uses it as its content.
 */
package app.offers.ui

import androidx.compose.runtime.ComposableLambda
import com.lanlevan.lanlevan.DrawableResourceIds
import androidx.compose.runtime.Composable
import app.resources4.StringIds

internal object ReceiptImageComposables {
    /**
     * Built once when the object loads from the single companion instance, so every reader gets
     * the same lambda object.
     */
    val imageComposable: ComposableLambda =
        ComposableLambda(441926835, false, ReceiptImageComposable.instance)

    class ReceiptImageComposable(arity: Int) : @Composable () -> Unit {
        @Composable
        override fun invoke() {
            Icon(
                painter = painterResource(DrawableResourceIds.nd_receipt_image),
                contentDescription = stringResource(StringIds.content_description_scanned_receipt_image),
                tint = DesignTokensHolder.designTokens.text.primary
            )
        }

        companion object {
            val instance = ReceiptImageComposable(2)
        }
    }
}
