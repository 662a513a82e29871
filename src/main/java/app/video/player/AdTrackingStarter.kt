/*
 * Starts ad tracking for a video player. From the player's current duration it schedules player
 * messages at 25%, 50% and 75% of playback, and each message calls the matching quartile callback
 * on the state holder. It then opens an analytics session in the holder's coroutine scope with the
 * duration, volume, player view and VAST list.
 */
package app.video.player

import android.os.Looper
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.videoads.VideoPreviewAdAnalyticsStateHolder
import com.eldatra.ads.data.api.models.AdVast
import kotlinx.coroutines.launch

internal class AdTrackingStarter(
    private val stateHolder: VideoPreviewAdAnalyticsStateHolder,
    private val exoPlayer: ExoPlayer,
    private val playerView: PlayerView,
    private val vastList: List<AdVast>,
) : () -> Unit {
    private val appVersion = "3.77.0"

    override fun invoke() {
        val duration = exoPlayer.duration

        // The positions come from the duration read at call time, so it must already be known. For
        // example, 20000 ms yields 5000, 10000 and 15000 ms.
        val quarter: Double = duration.toDouble().times(0.25)
        val div1 = duration.toDouble().div(2)
        val threeQuarters: Double = duration.toDouble().times(0.75)

        with(exoPlayer) {
            // Messages are delivered on the calling thread's looper. On a thread without one, no
            // quartile is scheduled, but the session still starts.
            Looper.myLooper()?.let { looper ->
                createMessage { _, _ -> stateHolder.onFirstQuartile() }.apply {
                    setPosition(quarter.toLong())
                    setLooper(looper)
                }.send()

                createMessage { _, _ -> stateHolder.onMidpoint() }.apply {
                    setPosition(div1.toLong())
                    setLooper(looper)
                }.send()

                createMessage { _, _ -> stateHolder.onThirdQuartile() }.apply {
                    setPosition(threeQuarters.toLong())
                    setLooper(looper)
                }.send()
            }
        }

        val dur = exoPlayer.duration
        val vol = exoPlayer.volume

        // Kickoff a new session
        stateHolder.coroutineScope.launch {
            stateHolder.createAndStartSession(dur.toFloat(), vol, playerView, vastList)
        }
    }
}
