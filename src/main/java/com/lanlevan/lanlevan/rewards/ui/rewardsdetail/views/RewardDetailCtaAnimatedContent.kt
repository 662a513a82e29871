/*
 * Builds the redeem button for the selected denomination and renders nothing when no denomination
 * is selected. The label comes from the first matching case, in this order: locked, progress below
 * one, sweepstake reward, and otherwise redeemable with the display value. Each label branch sits
 * in its own replaceable group with a distinct key. The click handler is remembered and rebuilt
 * only when the callback, state or denomination changes. Whether the button is enabled and loading
 * comes from canRedeem and isRedeeming, read once per pass.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import automation.automationId
import app.bones2.BonesDimens
import button.PrimaryButton
import resources.R
import app.rewards.detail.RewardRedemptionState
import app.rewards.model2.RewardImageItem
import app.rewards.model2.Sweepstake
import strings.localizedPluralString
import strings.localizedString

/**
 * Animated redeem CTA for the currently selected denomination. The label depends on
 * whether the denomination is locked, not yet affordable, a sweepstake or redeemable.
 */
class RewardDetailCtaAnimatedContent(
    val state: RewardRedemptionState.RewardDetailContent,
    val onRedeem: (RewardImageItem, Int) -> Unit,
    changedFlags: Int,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val denomination = state.getSelectedDenomination()
        if (denomination != null) {
            val modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = BonesDimens.paddingLarge)
                .automationId("reward_details_cta", false)
            val canRedeem = state.canRedeem()
            val isRedeeming = state.isRedeeming()
            val text: String
            // The locked check comes first, so a locked denomination shows the locked label even
            // when its progress is complete.
            if (denomination.isLocked) {
                composer.startReplaceableGroup(-445781529)
                text = localizedString(R.string.reward_details_button_locked, 0, composer)
                composer.endReplaceableGroup()
            } else if (denomination.progress < 1.0f) {
                composer.startReplaceableGroup(-445781288)
                text = String.format(
                    localizedString(R.string.reward_details_button_not_redeemable, 0, composer),
                    denomination.pointsNeeded,
                )
                composer.endReplaceableGroup()
            } else if (state.getReward() is Sweepstake) {
                composer.startReplaceableGroup(-445781198)
                // points serves both as the plural quantity and as the single format argument.
                text = localizedPluralString(
                    R.plurals.sweep_details_redeemable_cta,
                    denomination.points,
                    arrayOf<Any>(denomination.points),
                    composer,
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-445780724)
                text = String.format(
                    localizedString(R.string.reward_details_button_redeemable, 0, composer),
                    denomination.displayValue,
                )
                composer.endReplaceableGroup()
            }
            // Remembered click handler, recreated when the callback, state or denomination changes.
            composer.startReplaceableGroup(1618982084)
            val invalid = composer.changed(onRedeem) or composer.changed(state) or composer.changed(denomination)
            var onClick = composer.rememberedValue()
            // Composer.Empty marks a slot with nothing remembered yet, so the first composition
            // always creates the handler.
            if (invalid || onClick == Composer.Empty) {
                onClick = RewardDetailCtaClick(onRedeem, state, denomination)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            // The remembered value comes back untyped, so it is cast to the click function type.
            // isRedeeming and canRedeem are passed last, in that order.
            @Suppress("UNCHECKED_CAST")
            PrimaryButton(0, 48, modifier, null, text, onClick as () -> Unit, null, composer, isRedeeming, canRedeem)
        }
    }
}
