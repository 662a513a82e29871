/*
 * Wraps a JSONObject that is never null, because a null argument is replaced by an empty object.
 */
package ui;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonMessage {
    @NonNull
    public final JSONObject json;

    public JsonMessage(JSONObject json) {
        if (json != null) {
            this.json = json;
        } else {
            this.json = new JSONObject();
        }
    }

    /**
     * Builds a message whose only key is "type"; a JSONException from put returns null instead of
     * a message.
     */
    public static JsonMessage ofType( @NonNull final String type) {
        try {
            JSONObject js = new JSONObject();
            js.put("type", type);
            return new JsonMessage(js);
        } catch (final JSONException e) {
            return null;
        }
    }
}
