/*
 * Rebuilds the two required string arguments of the game detail screen from a navigation Bundle.
 * fromBundle reads appId and then source, and throws IllegalArgumentException if either key is
 * absent or holds null. A successful call therefore always yields two non-null strings. For
 * example, a bundle holding only appId fails at the source check.
 */
package app.hilt

import android.os.Bundle

import androidx.navigation.NavArgs

data class GameDetailFragmentArgs(
    val appId: String,
    val source: String,
) : NavArgs {
    @Suppress("DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GameDetailFragmentArgs {
            // The class loader is set before any read, so the bundle unparcels its contents with
            // this app's classes.
            bundle.classLoader = GameDetailFragmentArgs::class.java.classLoader
            val appId: String
            if (bundle.containsKey("appId")) {
                appId = bundle.getString("appId") ?: throw IllegalArgumentException(
                    "Argument \"appId\" is marked as non-null but was passed a null value.",
                )
            } else {
                throw IllegalArgumentException("Required argument \"appId\" is missing and does not have an android:defaultValue")
            }

            val source: String
            if (bundle.containsKey("source")) {
                source = bundle.getString("source") ?: throw IllegalArgumentException(
                    "Argument \"source\" is marked as non-null but was passed a null value.",
                )
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }

            return GameDetailFragmentArgs(appId, source)
        }
    }
}
