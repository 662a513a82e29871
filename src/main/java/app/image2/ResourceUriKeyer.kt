/*
 * Builds a string key for a Uri: android.resource URIs gain "-" plus the current night-mode bits,
 * so light and dark resources get different keys, while any other URI keys by its string alone.
 */
package app.image2

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri

class ResourceUriKeyer : KeyFunction<Uri> {
    override fun key(uri: Uri, options: KeyContext): String {
        return if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            // Resource URIs also depend on the current night-mode bits
            val modeKey = options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            uri.toString() + "-" + modeKey
        } else {
            uri.toString()
        }
    }
}
