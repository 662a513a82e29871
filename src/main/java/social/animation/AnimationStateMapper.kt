package social.animation

import app.flags8.FeatureFlag

/**
 * Whether the points chip animation is on; PointsViewState exposes it as its uiState. The key is
 * named after the flag (the original key is not known).
 */
object AnimationStateMapper : FeatureFlag {
    /**
     * Changing this key detaches the flag from its server value.
     */
    override fun key(): String = "points_animation_enabled"
}
