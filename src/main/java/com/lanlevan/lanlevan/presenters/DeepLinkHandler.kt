package com.lanlevan.lanlevan.presenters

import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import bus.EventDispatcher
import com.lanlevan.lanlevan.fetchlib.pushNotification.PushNotificationAction
import com.lanlevan.lanlevan.models.DeepLinkURLPieces
import com.lanlevan.lanlevan.utils.DeepLinkProcessor
import kotlinx.coroutines.launch
import analytics.ScreenEvent

/**
 * Handle deep links that are associated with actions
 *
 * @param key key associated with action
 * @param value values associated with actions
 * @param action [PushNotificationAction]
 * @param presenter [MainPresenter]
 */
private class DeepLinkHandler(private val key: String, private val value: String?, private val presenter: MainPresenter, private val action: PushNotificationAction) : () -> Unit {
    /**
     * Branches are checked in order and only the first match runs; an unmatched key does nothing.
     */
    override fun invoke() {
        when {
            key == DeepLinkURLPieces.SHOW_REWARD.url && value != null -> { // Process the reward deep link
                // Runs in the activity's lifecycle scope, so processing stops if the activity is
                // destroyed.
                presenter.activity.lifecycleScope.launch { DeepLinkProcessor.process(value, presenter.stringProvider) }
            }
            key == DeepLinkURLPieces.SEARCH.url && value != null -> { // Go to rewards and search a specific reward value
                presenter.sharedPreferences.edit {
                    // Plus signs are turned into spaces, so "free+coffee" is stored as "free
                    // coffee".
                    putString("filter_rewards", value.replace("+", " "))
                }
                presenter.goToRewardsActivity(null, false)
            }
            // This branch matches even with a null value; the bottom bar is then still reset.
            key == DeepLinkURLPieces.MY_REWARDS.url -> { // Store the reward redemption to open, if any
                if (value != null) {
                    presenter.stringProvider.rewardsTabOpen = true
                    presenter.stringProvider.saveString("navigateToRewardRedemptionId", value)
                }
                presenter.setBottomBarVisibleWithDefaults()
            }
            // Both keys share one branch, and a null value is still passed to navigateToPromo.
            key == DeepLinkURLPieces.MAGAZINE_PROMO.url || key == DeepLinkURLPieces.SHOW_PROMO_REWARD.url -> { // Handle an action for showing a promo reward
                EventDispatcher.getDefault().post(ScreenEvent("promo_meredith_viewed"))
                presenter.navigateToPromo(value)
            }
            // The value is ignored; navigation follows the action's own URL.
            key == DeepLinkURLPieces.CHOOSE_PREFERRED.url -> { // Follow the action's deep link
                presenter.performDeeplinkNavigation(action.url)
            }
        }
    }
}
