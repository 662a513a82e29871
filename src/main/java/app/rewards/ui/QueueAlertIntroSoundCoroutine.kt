/*
 * Loads the default intro fanfare raw resource into the view model's sound player and asks the
 * player to play it immediately.
 */
package app.rewards.ui

import com.lanlevan.lanlevan.RawResources

class QueueAlertIntroSoundCoroutine(
    private val viewModel: RewardsLandingViewModel
) {
    suspend fun invoke() {
        val soundId = RawResources.reward_alert_default_intro_fanfare
        viewModel.soundManager.loadSound("reward-alert-default-intro", soundId, playImmediately = true)
    }
}
