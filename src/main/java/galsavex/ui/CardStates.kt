/*
 * CardList lays out one ReceiptCard per state in a column with 8.dp between cards, and each
 * ReceiptCard wraps CardContentLambda in an AppCard. All cards in a list share the same
 * onCardAction, so the callback alone cannot tell which card was tapped.
 */
package galsavex.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cards.AppCard
import receiptmodels.ReceiptCardState

@Composable
fun ReceiptCard(
    state: ReceiptCardState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The card always fills the width, and the caller's modifier is applied after that.
    AppCard(
        modifier = Modifier.fillMaxWidth().then(modifier),
        content = CardContentLambda(state, onClick),
    )
}

@Composable
fun CardList(
    cardStates: List<ReceiptCardState>,
    onCardAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        cardStates.forEach { cardState ->
            ReceiptCard(cardState, onCardAction)
        }
    }
}
