package adsessionapi

import android.view.View
import com.eldatra.ads.data.api.models.AdVast
import player.events.PlayerEvent

/**
 * The ad-viewability session of the ad on screen (DefaultAdSessionManager over the open-measurement SDK): created
 * for a video or a display ad from its verification resources, fed the player's events, finished when the ad ends.
 */
interface AdSessionManager {
    fun finish()

    fun dispatchSignal(signal: PlayerEvent)

    fun notifyImpression()

    fun addFriendlyObstruction(view: View)

    /**
     * Builds the video session from the vasts' verification resources. Call finish when the ad
     * ends.
     */
    suspend fun createVideoAdSession(view: View, vasts: List<AdVast>)

    suspend fun createDisplayAdSession(view: View, vasts: List<AdVast>)
}
