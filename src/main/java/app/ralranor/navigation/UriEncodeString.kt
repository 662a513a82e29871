/*
 * Percent-encodes a string with Uri.encode before it goes into a URI.
 */
package app.ralranor.navigation

import android.net.Uri

internal object UriEncodeString : Function1<String, String> {

    override fun invoke(value: String): String {
        return Uri.encode(value)
    }
}
