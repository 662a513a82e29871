/*
 * Decides whether the rewards tab badge shows. The badge shows if any stored, previously unopened
 * reward id matches a current reward that is still unopened. The result is then applied to the
 * badge and saved, on the main context.
 */
package com.lanlevan.lanlevan.presenters

import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.models.rewards.RewardRedemption
import kotlinx.coroutines.withContext

suspend fun UpdateRewardsBadgeCoroutine(rewards: List<RewardRedemption>?, presenter: MainPresenter) {
    // Uses the list passed in, or fetches redemptions if it is null; if both are null, the badge
    // stays hidden.
    val unopenedRewards = rewards ?: (presenter.stringProvider.getRewardRedemptions(true)?.data as List<RewardRedemption>?)
    val hasUnopenedRewards = unopenedRewards?.run {
        val previouslyUnopenedRewardIds = (presenter.stringProvider.getStringSet("unopened_available_rewards", hashSetOf())) ?: hashSetOf()
        // Ids with no matching reward count as opened, because find returns null and null == false
        // is false.
        previouslyUnopenedRewardIds.any { unopenedRewardId ->
            find { it.rewardId == unopenedRewardId }?.isOpened == false
        }
    } ?: false

    // The badge update is a view change, so it runs on the main context.
    withContext(presenter.coroutineContextProvider.main()) {
        presenter.setTabBadgeVisible(hasUnopenedRewards, R.id.rewards_tab)
        presenter.stringProvider.putBoolean("rewardBadgeVisibility", hasUnopenedRewards)
    }
}
