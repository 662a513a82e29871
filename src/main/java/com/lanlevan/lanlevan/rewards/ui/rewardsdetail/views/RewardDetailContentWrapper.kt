/*
 * Replays DenominationSelection with the state, callback and flags captured at construction, and
 * ignores the changed value it receives.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import androidx.compose.runtime.Composer
import recompose.spreadBits
import app.rewards.detail.RewardRedemptionState
import app.rewards.model2.RewardImageItem

/**
 * Recomposes [DenominationSelection] with the captured arguments.
 */
class RewardDetailContentWrapper(
    val state: RewardRedemptionState.RewardDetailContent,
    val onRedeem: (RewardImageItem, Int) -> Unit,
    val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is forced on before spreadBits, so captured flags of 0 reach it as 1.
        DenominationSelection(state, onRedeem, composer, (changedFlags or 1).spreadBits())
    }
}
