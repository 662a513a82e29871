/*
 * Two holders capture arguments for a composable and replay them when invoked from composition:
 * one for a grand prize winner item with its relationship action callback, one for offer progress
 * with its detail state and modifier.
 */
package app.rewards.winners

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.offer.detail.OfferProgressContent
import app.offers.detail.OfferDetailUiState
import app.social.ConnectionAction
import com.eldatra.data.social.api.models.Relationship
import zenvidex.GrandPrizeWinnerState

/**
 * Calls [WinnerItemContent] with the captured arguments.
 */
private class ItemContentWrapper(
    private val item: GrandPrizeWinnerState,
    private val onAction: (String, Relationship, ConnectionAction) -> Unit,
) {
    /**
     * Forwards both fields by name; onAction is passed through unchanged.
     */
    @Composable
    operator fun invoke() = WinnerItemContent(
        item = item,
        onAction = onAction,
    )
}

/**
 * Calls [OfferProgressContent] with the captured arguments.
 */
private class OfferProgressContentWrapper(
    private val state: OfferDetailUiState,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() = OfferProgressContent(
        state = state,
        modifier = modifier,
    )
}
