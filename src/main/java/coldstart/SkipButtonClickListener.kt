/*
 * Handles a tap on the cold-start video's skip button by marking the video as skipped and posting
 * a skip event carrying the playback position. It then skips the video through the fragment's view
 * model.
 */
package coldstart

import android.view.View
import app.analytics.events4.StartupEvent
import playback.analytics.VideoViewOutcome

class SkipButtonClickListener(val owner: ColdStartVideoFragment): View.OnClickListener {

    override fun onClick(v: View) {
        with(owner.viewModel) {
            coldStartVideoManager.setVideoStatus(VideoViewOutcome.SKIPPED)
            // The position is read before skipColdStartVideo runs, so the event records where
            // playback stood at the tap.
            val skipped = StartupEvent.Skipped(exoPlayer.currentPosition)
            eventBus.post(skipped)
            skipColdStartVideo()
        }
    }
}
