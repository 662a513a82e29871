/*
 * Composable body that renders DenominationSelection only when the state is a RewardDetailContent
 * and emits nothing for any other state. It skips the whole body when changed masked with 0xB
 * equals 0x2 while the composer is skipping.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import androidx.compose.runtime.Composer
import app.rewards.detail.RewardRedemptionState
import app.rewards.model2.RewardImageItem

/**
 * Shows the denomination selection when the state has loaded reward content.
 */
class RewardDetailBodyLambda(
    val state: RewardRedemptionState,
    val onRedeem: (RewardImageItem, Int) -> Unit,
    val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xB) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            when (state) {
                is RewardRedemptionState.RewardDetailContent -> {
                    // Forwards bits 24 and up of the captured changedFlags, masked with 0x70. For
                    // example, changedFlags 0x20000000 shifts to 0x20, which survives the mask.
                    DenominationSelection(state, onRedeem, composer, (changedFlags shr 0x18) and 0x70)
                }

                else -> Unit
            }
        }
    }
}
