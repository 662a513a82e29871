/*
 * Composes the referral code screen for kind 0 and the brands screen for any other kind, giving
 * either screen the same click, dismiss and filter handlers.
 */
package app.referral.ui

import androidx.compose.runtime.Composable
import clubs.signup2.ClubsBrandsScreenState
import app.article.ui.BrandsScreen
import app.referral.model.ReferralCodeScreenState

class ShareContentLambda(
    private val owner: Any,
    private val onClick: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onFilter: (Any) -> Unit,
    private val sheetState: Any,
    private val kind: Int,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        val onClick = onClick
        val onDismiss = onDismiss
        val onFilter = onFilter
        val success = owner
        // The owner and sheet values are cast to the types the chosen screen needs; an owner of
        // the wrong type throws ClassCastException during composition.
        if (kind == 0) {
            ReferralCodeScreen(
                success as ReferralCodeScreenState, onClick, onDismiss, onFilter,
                sheetState as () -> Unit,
            )
        } else {
            BrandsScreen(
                success as ClubsBrandsScreenState, onClick, onDismiss, onFilter,
                sheetState as @Composable (Any?, Any?) -> Unit,
            )
        }
    }
}
