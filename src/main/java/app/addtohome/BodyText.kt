/*
 * Shows the merchant name from the header state, which must be a HeaderSuccessState or the cast
 * throws.
 */
package app.addtohome

import androidx.compose.runtime.Composable
import app.pointicon.TextComponent
import app.checkout.state.HeaderState

@Composable
fun BodyText(uiState: HeaderState) {
    TextComponent(
        text = (uiState as HeaderState.HeaderSuccessState).merchantName
    )
}
