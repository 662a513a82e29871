package app.network;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Usage taken from a notification event; its JSON is always marked as interruptive.
 */
public final class NotifiableAppUsage extends AppUsage {

    public NotifiableAppUsage(String appName, long lastDisplayedUnix) {
        super(appName, lastDisplayedUnix);
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("appName", (Object) this.appName);
        json.put("lastUsedUnix", this.lastUsedUnix);
        // The key spelling "isIterruptiveNotification" is part of the output; renaming it changes
        // the JSON.
        json.put("isIterruptiveNotification", true);
        return json;
    }

    public final boolean equals(Object obj) {
        NotifiableAppUsage appUsage;
        if (this == obj) {
            return true;
        } else if (obj == null || NotifiableAppUsage.class != obj.getClass()) {
            return false;
        } else if (!super.equals(obj)) {
            return false;
        } else {
            appUsage = (NotifiableAppUsage) obj;
            return true;
        }
    }

    public final int hashCode() {
        Boolean bool = Boolean.TRUE;
        // Adds a constant to the hash, so it differs from an AppUsage with the same fields.
        return Objects.hash(new Object[]{Integer.valueOf(super.hashCode()), bool});
    }
}
