/*
 * Percent-encodes a value for use in a route, so a space becomes %20.
 */
package app.ralranor.navigation

import android.net.Uri

object UriEncodeFunction : (String) -> String {
    override fun invoke(value: String): String = Uri.encode(value)
}
