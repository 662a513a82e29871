/*
 * Restart body that calls RewardSectionList again with the captured map, scroll state and
 * callbacks, ignoring the incoming composeFlags.
 */
package app.redemption.card

import androidx.compose.runtime.Composer
import app.navigation.OnBackReference
import app.rewards.model2.RewardItem
import app.viewstate.SectionScrollState
import com.lanlevan.lanlevan.rewards.ui.rewards.views.CardToggledUsedChipReference
import com.lanlevan.lanlevan.rewards.ui.rewards.views.RewardsEventAdapter
import androidx.compose.runtime.updateChangedFlags

class RedemptionListLambda(
    val redemptionsByCategory: Map<String, List<RewardItem>>,
    val brandState: SectionScrollState,
    onBack: OnBackReference,
    onCopyCode: RewardsEventAdapter,
    onRedeem: CardToggledUsedChipReference,
    val changedBits: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The callbacks are stored as function types and cast back to their adapter types at the call.
     * The casts hold because each one was set from that adapter type.
     */
    val onBack: () -> Unit = onBack
    val onCopyCode: (String) -> Unit = onCopyCode
    val onRedeem: (String) -> Unit = onRedeem

    override fun invoke(composer0: Composer, composeFlags: Int) {
        // Bit 0 is set on the stored change bits, which forces RewardSectionList to recompose
        // rather than skip.
        val changed = updateChangedFlags(changedBits or 1)
        RewardSectionList(
            redemptionsByCategory,
            brandState,
            onBack as OnBackReference,
            onCopyCode as RewardsEventAdapter,
            onRedeem as CardToggledUsedChipReference,
            composer0,
            changed,
        )
    }
}
