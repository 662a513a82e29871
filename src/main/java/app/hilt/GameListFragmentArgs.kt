package app.hilt

import android.os.Bundle

import androidx.navigation.NavArgs

/**
 * The game list's one argument, the screen it was opened from (SocialTabDirections.SocialHubToGameListFragment puts it).
 */
data class GameListFragmentArgs(
    val source: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GameListFragmentArgs {
            // The class loader is set before any value is read, so bundled values unparcel with
            // this app's classes.
            bundle.classLoader = GameListFragmentArgs::class.java.classLoader
            val source: String
            // A missing key and a stored null both throw; an empty string is accepted as a source.
            if (bundle.containsKey("source")) {
                source = bundle.getString("source") ?: throw IllegalArgumentException(
                    "Argument \"source\" is marked as non-null but was passed a null value.",
                )
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            return GameListFragmentArgs(source)
        }
    }
}
