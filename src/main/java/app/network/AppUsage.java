package app.network;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Name and timestamp together define equality and hashing.
 */
public class AppUsage {
    public AppUsage(String appName, long lastUsedUnix) {
        this.appName = appName;
        this.lastUsedUnix = lastUsedUnix;
    }

    public final String appName;

    public final long lastUsedUnix;

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("appName", (Object) this.appName);
        json.put("lastUsedUnix", this.lastUsedUnix);
        return json;
    }

    public boolean equals(Object obj) {
        // instanceof lets an AppUsage equal a NotifiableAppUsage, while the subclass's equals says
        // no; the relation is not symmetric.
        return this == obj || (obj instanceof AppUsage && this.lastUsedUnix == ((AppUsage) obj).lastUsedUnix && Objects.equals(this.appName, ((AppUsage) obj).appName));
    }

    public int hashCode() {
        return Objects.hash(this.appName, Long.valueOf(this.lastUsedUnix));
    }
}
