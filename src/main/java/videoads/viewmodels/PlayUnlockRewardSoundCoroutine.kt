package videoads.viewmodels

import com.lanlevan.lanlevan.RawResources

class PlayUnlockRewardSoundCoroutine(
    private val viewModel: VideoAdsViewModel,
) {
    suspend operator fun invoke() {
        with(viewModel.soundManager) {
            // forcePlay is set so the unlock sound plays when loaded.
            loadSound(soundName = "video_ads_unlock_reward", soundId = RawResources.video_ads_offer_reward_unlock, forcePlay = true)
        }
    }
}
