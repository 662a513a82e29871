package app.rewards.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.rewardlist.RewardListPageState

/**
 * Builds the lazy list content; it assumes a Success state and uses the rewards size as the item
 * count.
 */
class RewardListLazyLambda(
    private val state: RewardListPageState,
    private val onRewardClicked: ICodecCallbacks,
    private val onDenominationClicked: BrandDetailFetchBlock,
    private val changedBits: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val count = (this.state as RewardListPageState.Success).rewards.size
        // A null key means rows are keyed by position, so inserting or removing rewards shifts the
        // identity of every later row.
        scope.items(
            count,
            null,
            itemContent = composableLambdaInstance(
                637331602,
                true,
                RewardItemsLambda(this.state, this.onRewardClicked, this.onDenominationClicked, this.changedBits)
            ) as @Composable LazyItemScope.(Int) -> Unit
        )
    }
}
