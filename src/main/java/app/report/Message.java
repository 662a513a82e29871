/*
 * Wraps the text of a report message and writes it as {"formatted": text}.
 */
package app.report;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public final class Message implements JsonSerializable {
    @NonNull
    public final String text;

    public Message(@NonNull String text) {
        this.text = text;
    }

    @NonNull
    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject data =  new JSONObject();
        return data.put("formatted", this.text);
    }
}
