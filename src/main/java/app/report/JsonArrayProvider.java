/*
 * Contract for objects that serialize themselves as a JSON array.
 */
package app.report;

import androidx.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONException;

public interface JsonArrayProvider {
    @NonNull
    JSONArray toJsonArray() throws JSONException;
}
