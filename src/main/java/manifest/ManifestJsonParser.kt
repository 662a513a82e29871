/*
 * Turns one JSON object into a manifest platform entry, returning null when no platform value is
 * found or when both url and id are absent.
 */
package manifest

import jsonutil.optStringOrNull
import org.json.JSONObject

object ManifestJsonParser : (JSONObject) -> Manifest.Platform? {
    override fun invoke(json: JSONObject): Manifest.Platform? {
        val platform = optStringOrNull("platform", json) ?: return null
        val url = optStringOrNull("url", json)
        val id = optStringOrNull("id", json)
        if (url == null && id == null) return null

        val fingerprintsArray = json.optJSONArray("fingerprints")
        // If fingerprints is absent, the result is an empty list. Each element must be an object
        // with type and value, or a JSONException escapes this call.
        val fingerprints = if (fingerprintsArray == null) {
            emptyList()
        } else {
            (0 until fingerprintsArray.length())
                .asSequence()
                .map { fingerprintsArray.getJSONObject(it) }
                .map(FingerprintParser::invoke)
                .toList()
        }

        return Manifest.Platform(
            platform = platform,
            url = url,
            id = id,
            minVersion = optStringOrNull("min_version", json),
            fingerprints = fingerprints,
        )
    }
}
