/*
 * Contract for objects that serialize themselves as a JSON object.
 */
package app.report;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonSerializable {
    @NonNull
    JSONObject toJson() throws JSONException;
}
