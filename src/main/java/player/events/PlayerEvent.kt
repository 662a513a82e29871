/*
 * A closed set of playback events in which only the start, volume and landscape events carry
 * values; the rest are singletons.
 */
package player.events

/**
 * Playback events reported by the player.
 */
sealed interface PlayerEvent {

    /**
     * Both values are nullable, so a start can arrive without a known duration or volume.
     */
    data class Start(val totalDuration: Float?, val playerVolume: Float?) : PlayerEvent

    data class PlayerVolumeChange(val playerVolume: Float) : PlayerEvent

    data class PlayerStateChange(val isLandscaped: Boolean) : PlayerEvent

    data object Pause : PlayerEvent

    data object Resume : PlayerEvent

    data object FirstQuartile : PlayerEvent

    data object Midpoint : PlayerEvent

    data object ThirdQuartile : PlayerEvent

    data object Complete : PlayerEvent

    data object Skipped : PlayerEvent

    data object BufferStart : PlayerEvent

    data object BufferEnd : PlayerEvent
}
