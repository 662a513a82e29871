package app.rewards.list

import androidx.compose.runtime.Composable
import app.rewardlist.RewardListPageState
import app.redemption.detail.rewardListItem

/**
 * Renders one reward row; it assumes the page state is Success, since any other state fails the
 * cast. (An ordinary composable in place of the compiled item lambda.)
 */
@Composable
fun RewardItemsLambda(
    state: RewardListPageState,
    index: Int,
    onRewardClicked: RewardClickAdapter,
    onDenominationClicked: DenominationClickAdapter,
) {
    // The index comes from items(count), so it stays in range only while the rewards list
    // is the same one whose size was counted.
    val item = (state as RewardListPageState.Success).rewards.get(index)
    rewardListItem(item, onRewardClicked, onDenominationClicked)
}
