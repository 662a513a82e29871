/*
 * Models where a link leads: no destination, a URL with flags and optional headers, inline content
 * with MIME type and encoding, or an Intent with its URL.
 */
package app.navigation.destination2

import android.content.Intent

sealed interface LinkDestination {

    val noDestination: NoDestination?

    val hasDestination: Boolean

    val destination: Destination?

    class NoDestination

    sealed class Destination {

        data class Url(
            val url: String,
            val flags: Int,
            val additionalHeaders: Map<String, String>?
        ) : Destination()

        data class Content(
            val data: String,
            val mimeType: String,
            val encoding: String
        ) : Destination()

        /**
         * The Intent may be null, but the url is always required.
         */
        data class AppIntent(
            val appIntent: Intent?,
            val url: String
        ) : Destination()
    }
}
