/*
 * Draws the confirm floating button for a product correction, labelled from a string resource and
 * enabled by the state's update flag. Pressing it goes to ConfirmProductDetailHandler with the
 * quantity, state and confirm action.
 */
package app.melrelin.ui

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import jaltero.EditProductDetailsUiState
import app.productui.ReceiptFab
import com.lanlevan.lanlevan.R
import corrections.routes.ConfirmItemCorrectionAction

class ProductDetailContent(
    private val quantity: Int,
    private val uiState: EditProductDetailsUiState,
    private val onConfirm: ConfirmItemCorrectionAction
) {
    @Composable
    operator fun invoke() {
        // Navigation-bar and IME padding keep the button above the system bar and the on-screen
        // keyboard.
        val modifier = Modifier.navigationBarsPadding().imePadding()
        val s = stringResource(R.string.correct_receipt_confirm_product_detail)
        val updateButtonEnabled = uiState.isUpdateButtonEnabled
        ReceiptFab(modifier, s, updateButtonEnabled, ConfirmProductDetailHandler(quantity, uiState, onConfirm))
    }
}
