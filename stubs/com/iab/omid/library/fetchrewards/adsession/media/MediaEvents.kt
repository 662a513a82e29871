// Stand-in for the open-measurement SDK's media events (the partner build is not served): each call is recorded on the
// running ad session (AdSession.events); nothing is measured or sent anywhere.
package com.iab.omid.library.fetchrewards.adsession.media

import com.iab.omid.library.fetchrewards.adsession.AdSession

enum class Position { STANDALONE }

enum class PlayerState { NORMAL, FULLSCREEN }

class VastProperties private constructor(val isSkippable: Boolean, val skipOffset: Float, val isAutoPlay: Boolean, val position: Position) {
    companion object {
        @JvmStatic
        fun createVastPropertiesForSkippableMedia(skipOffset: Float, isAutoPlay: Boolean, position: Position) =
            VastProperties(true, skipOffset, isAutoPlay, position)
    }
}

class MediaEvents private constructor(private val session: AdSession) {
    fun start(duration: Float, mediaPlayerVolume: Float) = session.record("start duration=$duration volume=$mediaPlayerVolume")
    fun firstQuartile() = session.record("firstQuartile")
    fun midpoint() = session.record("midpoint")
    fun thirdQuartile() = session.record("thirdQuartile")
    fun complete() = session.record("complete")
    fun pause() = session.record("pause")
    fun resume() = session.record("resume")
    fun bufferStart() = session.record("bufferStart")
    fun bufferFinish() = session.record("bufferFinish")
    fun skipped() = session.record("skipped")
    fun volumeChange(mediaPlayerVolume: Float) = session.record("volumeChange volume=$mediaPlayerVolume")
    fun playerStateChange(playerState: PlayerState) = session.record("playerStateChange $playerState")

    companion object {
        @JvmStatic
        fun createMediaEvents(session: AdSession?): MediaEvents = MediaEvents(requireNotNull(session) { "AdSession is null" })
    }
}
