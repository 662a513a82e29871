package videoads.viewmodels

import com.lanlevan.lanlevan.RawResources

class PlayUnlockRewardSoundCoroutine(
    private val viewModel: VideoAdPlayerViewModel,
) {
    suspend operator fun invoke() {
        with(viewModel.fetchSoundManager) {
            // forcePlay is set so the unlock sound plays when loaded.
            // forcePlay (no counterpart on SoundPlayer.loadSound): the sound is played once it is loaded.
            loadSound(key = "video_ads_unlock_reward", soundResId = RawResources.video_ads_offer_reward_unlock)
            playSound("video_ads_unlock_reward")
        }
    }
}
