/*
 * Outcome of a manifest parse: either the manifest or the JSONException.
 */
package manifest

import org.json.JSONException

sealed class ManifestResult {
    data class Success(val manifest: Manifest) : ManifestResult()
    data class Failure(val exception: JSONException) : ManifestResult()
}
