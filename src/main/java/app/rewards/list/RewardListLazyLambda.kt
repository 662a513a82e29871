/*
 * Builds the LazyColumn content: one row per reward in a Success page state, each drawn by
 * RewardItemsLambda from the same state and click adapters.
 */
package app.rewards.list

import androidx.compose.foundation.lazy.LazyListScope
import app.rewardlist.RewardListPageState

class RewardListLazyLambda(
    private val state: RewardListPageState,
    private val onRewardClicked: RewardClickAdapter,
    private val onDenominationClicked: DenominationClickAdapter,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The cast fails for any state other than Success.
        val count = (this.state as RewardListPageState.Success).rewards.size
        scope.items(count, null) { index ->
            RewardItemsLambda(this@RewardListLazyLambda.state, index, onRewardClicked, onDenominationClicked)
        }
    }
}
