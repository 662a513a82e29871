/*
 * User section of a report: an id and a username read from a stored preferences snapshot, plus any
 * extras added to the map, written out as one JSON object.
 */
package app.report;

import androidx.annotation.NonNull;

import io.privonor.sdk.internal.SharedPreferencesProvider;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserContext implements JsonSerializable {
    public final HashMap extras = new HashMap();
    public final String id;
    public final String username;

    public UserContext(io.privonor.sdk.internal.f_2 sdkContext) {
        SharedPreferencesProvider.d_2 snapShot = sdkContext.a;
        // Both values are read from the snapshot under keys "f" and "c", with "unknown" passed as
        // the second argument.
        this.id = snapShot.c("f", "unknown");
        this.username = snapShot.c("c", "unknown");
    }

    @Override
    @NonNull
    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject().put("id", this.id).put("username", this.username);
        // Extras are written after id and username, so an extra keyed "id" or "username" replaces
        // them.
        for (Map.Entry entry : (Set<Map.Entry>) this.extras.entrySet()) {
            jSONObject.put((String) entry.getKey(), entry.getValue());
        }
        return jSONObject;
    }
}
