/*
 * Draws the redeemed-rewards screen from a SortedRewardsState: a placeholder box while loading,
 * the sort tabs above the sectioned reward list on success, and a vertically weighted header when
 * the state is empty. The content function picks the header only for the empty state.
 */
package app.redemption.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.lanlevan.lanlevan.rewards.ui.rewards.views.CardToggledUsedChipReference
import com.lanlevan.lanlevan.rewards.ui.rewards.views.RewardsEventAdapter
import com.lanlevan.lanlevan.rewards.ui.rewards.views.SortMethodSelectedCallback
import app.boost.ui.TabBar
import collection.deeplink.CarouselNavigationHandler
import app.viewstate.SortedRewardsState
import app.viewstate.SectionScrollState
import app.ui.components.FillWidthBox

@Composable
fun renderRedeemedHeader() {
    Column {
        // The 1:3 weights place the header a quarter of the way down the free space, e.g. 100 dp
        // of slack gives 25 dp above it and 75 dp below.
        Spacer(modifier = Modifier.weight(1f))
        // By TabBar.renderTabs' parameters: image, title and subtitle fill its three slots.
        TabBar.renderTabs(
            modifier = Modifier.fillMaxWidth(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            firstTab = RedeemedRewardsScreenSingletons.image,
            secondTab = RedeemedRewardsScreenSingletons.title,
            thirdTab = RedeemedRewardsScreenSingletons.subtitle,
        )
        Spacer(modifier = Modifier.weight(3f))
    }
}
@Composable
fun renderRedeemedContent(
    state: SortedRewardsState,
    event: SectionScrollState,
    onTabClicked: SortMethodSelectedCallback,
    onEventComplete: CarouselNavigationHandler,
    onCardClicked: RewardsEventAdapter,
    onCardToggledUsedChip: CardToggledUsedChipReference,
) {
    // Any state other than the three listed draws nothing.
    when (state) {
        is SortedRewardsState.Loading -> FillWidthBox()
        is SortedRewardsState.Success -> {
            Box {
                Column {
                    // The tabs come first so they sit above the list in the column; all callbacks
                    // are passed through unchanged.
                    renderSortTabs(state.sortMethodOptions, state.selectedSortMethod, onTabClicked)
                    RewardSectionList(
                        sections = state.content,
                        state = event,
                        onEventComplete = onEventComplete,
                        onCardClicked = onCardClicked,
                        onCardToggledUsedChip = onCardToggledUsedChip,
                    )
                }
            }
        }
        is SortedRewardsState.Empty -> renderRedeemedHeader()
        else -> {}
    }
}
