package splashstate

/**
 * State of the cold start video: Idle until the view model decides to play it, then Ready, when
 * the fragment starts the player.
 */
sealed class PlayerState2 {
    /**
     * The starting state; the video is not played while Idle.
     */
    data object Idle : PlayerState2()

    data object Ready : PlayerState2()
}
