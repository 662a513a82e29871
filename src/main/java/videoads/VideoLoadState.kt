/*
 * Load states of the ad video: loading, success with its URL, error, or disabled; the objects
 * print fixed names.
 */
package videoads

sealed interface VideoLoadState {
    data object Loading : VideoLoadState {
        override fun toString(): String = "Loading"
    }

    data class Success(
        val videoUrl: String,
    ) : VideoLoadState

    data object Error : VideoLoadState {
        override fun toString(): String = "Error"
    }

    data object Disabled : VideoLoadState {
        override fun toString(): String = "Disabled"
    }
}
