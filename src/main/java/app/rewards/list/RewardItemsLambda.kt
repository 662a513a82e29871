package app.rewards.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.rewardlist.RewardListPageState
import app.redemption.detail.RewardListComposables

/**
 * Renders one reward row; it assumes the page state is Success, since any other state fails the
 * cast.
 */
class RewardItemsLambda(
    private val state: RewardListPageState,
    private val onRewardClicked: ICodecCallbacks,
    private val onDenominationClicked: BrandDetailFetchBlock,
    private val changedBits: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // Bits 0x70 hold the index's change state; when the caller left them unknown, they are
        // filled from composer.changed: 32 means changed, 16 means unchanged.
        if ((changed and 0x70) == 0) {
            dirty = changed or if (composer.changed(index)) 32 else 16
        }
        // The row is skipped only when the index is known unchanged and the composer allows
        // skipping; otherwise it is recomposed.
        if ((dirty and 0x2d1) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The index comes from items(count), so it stays in range only while the rewards list
            // is the same one whose size was counted.
            val item = (this.state as RewardListPageState.Success).rewards.get(index)
            RewardListComposables.rewardListItem(
                item,
                this.onRewardClicked,
                this.onDenominationClicked,
                composer,
                changedBits shr 6 and 896 or (changedBits shr 12 and 112)
            )
        }
    }
}
