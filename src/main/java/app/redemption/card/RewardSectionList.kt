package app.redemption.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources4.StringIds
import app.rewards.model2.GiftCardRedemption
import app.rewards.model2.RewardItem
import app.viewstate.SectionScrollState
import redemption.rememberRedemptionState
import ui.strings.stringResource

/**
 * The redeemed rewards by section: each section's header, then its cards (a tap reports the
 * card's id). A gift card also shows its used chip (marked used / mark as used), which reports the
 * id to [onCardToggledUsedChip]. A scroll request moves the list to the section's index, then
 * [onEventComplete] marks it done.
 */
@Composable
fun RewardSectionList(
    sections: Map<String, List<RewardItem>>,
    state: SectionScrollState,
    onEventComplete: () -> Unit,
    onCardClicked: (String) -> Unit,
    onCardToggledUsedChip: (String) -> Unit,
) {
    val listState = rememberLazyListState()
    // Keyed on state, so a new request restarts the effect; a request equal to the current key
    // does not run again.
    LaunchedEffect(state) {
        if (state is SectionScrollState.ScrollToSection) {
            // onEventComplete runs only after the animation ends; if the effect is cancelled
            // first, it is not called.
            listState.animateScrollToItem(state.index)
            onEventComplete()
        }
    }
    LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
        // Sections are drawn in the map's iteration order.
        sections.forEach { (section, rewards) ->
            item {
                Text(section, Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
            }
            // A card and its chip form one lazy item, so a section of 3 cards takes 4 indexes, its
            // header included.
            items(rewards) { reward ->
                RedemptionCard(
                    redemptionItem = reward,
                    state = rememberRedemptionState(reward, section),
                    onMoreActionsClicked = onCardClicked,
                    onReactClicked = {},
                    showRedeemableOffersHeader = false,
                )
                // Only gift cards get the chip; its text follows isUsed, and a tap reports the id
                // without changing anything here.
                if (reward is GiftCardRedemption) {
                    Text(
                        text = stringResource(if (reward.isUsed) StringIds.rewards_item_used else StringIds.rewards_item_mark),
                        modifier = Modifier.clickable { onCardToggledUsedChip(reward.id) }.padding(horizontal = 16.dp, vertical = 8.dp),
                    )
                }
            }
        }
    }
}
