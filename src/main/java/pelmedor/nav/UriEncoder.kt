package pelmedor.nav

import android.net.Uri

/** Encodes a route argument value; a null value becomes an empty string. */
object UriEncoder {
    fun encodeNullable(value: String?): String = value?.let { Uri.encode(it) } ?: ""
}
