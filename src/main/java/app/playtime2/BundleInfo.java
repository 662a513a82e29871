/*
 * Holds the bundle URL, version and checksum read from a JSON object; a missing or mistyped key
 * makes the constructor throw JSONException.
 */
package app.playtime2;

import model.TypedModel;

import org.json.JSONException;
import org.json.JSONObject;

public final class BundleInfo extends TypedModel {
    public final String bundleUrl;
    public final int bundleVersion;
    public final String bundleCheckSum;

    public BundleInfo(JSONObject obj) throws JSONException {
        super(6);
        this.bundleUrl = obj.getString("BundleURL");
        this.bundleVersion = obj.getInt("BundleVersion");
        this.bundleCheckSum = obj.getString("BundleCheckSum");
    }
}
