/*
 * Renders the gift card reward's legal text in an animated-visibility block, passing the captured
 * navigator on to LegalText.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import app.rewards.detail.RewardRedemptionState

class AnimatedVisibilityContent(
   val state: RewardRedemptionState.RewardDetailContent.GiftCardDetails,
   val navigator: WebLinkNavigator,
   val changedFlags: Int,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
   override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
      // The scope and changed arguments are not used. The stored flags are shifted right by 3 and
      // masked with 112, so 896 becomes 112.
      LegalText(state.reward.legal, navigator, composer, changedFlags shr 3 and 112)
   }
}
