/*
 * Builds a fingerprint from a JSON object's "type" and "value" strings; getString throws
 * JSONException if either is missing.
 */
package manifest

import org.json.JSONObject

object FingerprintParser : (JSONObject) -> Manifest.Platform.Fingerprint {
    override fun invoke(json: JSONObject): Manifest.Platform.Fingerprint =
        Manifest.Platform.Fingerprint(
            type = json.getString("type"),
            value = json.getString("value"),
        )
}
