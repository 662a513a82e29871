package app.dailyreward2

import androidx.compose.animation.AnimatedContentTransitionScope

/**
 * Lambda wrapper that provides the shared content transform for animated content.
 */
class FallbackContentTransform : (AnimatedContentTransitionScope) -> Any {
    override fun invoke(receiver: AnimatedContentTransitionScope): Any {
        // Every call returns the same shared transform, ignoring the receiver.
        return TileDefaults.contentTransform
    }

    companion object {
        @JvmField
        val defaultInstance = FallbackContentTransform()
    }
}
