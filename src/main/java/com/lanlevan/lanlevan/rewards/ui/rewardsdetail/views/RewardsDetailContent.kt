/*
 * Holds every argument of one RewardsDetailContent call so Compose can repeat that call when its
 * scope must recompose; invoke passes them back unchanged along with the composer it is given.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import androidx.compose.runtime.Composer
import recompose.ChangedFlags
import rewarddetail.RewardsDetailState
import rewardinfo.RewardInfoItem
import app.rewards.model2.RewardImageItem

/**
 * Runs [RewardsDetailContent] again with the same arguments when its composition scope is invalidated.
 */
class RewardsDetailContentRecomposer(
    val rewardsState: RewardsDetailState,
    val onBackClick: () -> Unit,
    val onRedeemClick: () -> Unit,
    val onHelpClick: () -> Unit,
    val onCodeCopied: (String, String) -> Unit,
    val onItemClick: (RewardInfoItem) -> Unit,
    val onShareClick: (RewardImageItem) -> Unit,
    val onDismiss: () -> Unit,
    val onRetry: () -> Unit,
    val using: (RewardImageItem, Int) -> Unit,
    val overrideLoadingState: () -> Unit,
    val content: (Composer, Int) -> Unit,
    val changed: Int,
    val changed1: Int,
) : (Composer, Int) -> Unit {
    /**
     * The Int argument is ignored; the first flag word gets its lowest bit set with or 1 before
     * both words go through ChangedFlags.update.
     */
    override fun invoke(composer: Composer, force: Int) {
        RewardsDetailContent(
            rewardsState,
            onBackClick,
            onRedeemClick,
            onHelpClick,
            onCodeCopied,
            onItemClick,
            onShareClick,
            onDismiss,
            onRetry,
            using,
            overrideLoadingState,
            content,
            composer,
            ChangedFlags.update(changed or 1),
            ChangedFlags.update(changed1),
        )
    }
}
