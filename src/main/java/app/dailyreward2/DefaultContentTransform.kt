package app.dailyreward2

import androidx.compose.animation.c_2

/**
 * Lambda wrapper that provides the shared content transform for animated content.
 */
class DefaultContentTransform : (c_2) -> Any {
    override fun invoke(receiver: c_2): Any {
        // Every call returns the same shared transform, ignoring the receiver.
        return TileDefaults.contentTransform
    }

    companion object {
        @JvmField
        val defaultInstance = DefaultContentTransform()
    }
}
