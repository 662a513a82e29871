/*
 * Describes the operating system for a report. It takes the version and build id from Build, the
 * kernel version from the os.version system property, and the root flag from ReportInfo.
 */
package app.report;

import android.os.Build;

import androidx.annotation.NonNull;

import io.privonor.sdk.internal.ReportInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class OsContext implements JsonSerializable {
    public final String version = Build.VERSION.RELEASE;
    public final String build = Build.ID;
    public final String kernelVersion;
    public final Boolean rooted;

    public OsContext(@NonNull ContextSource contextSource) {
        String kernelVersion = null;

        try {
            // Any exception while reading the property, such as a SecurityException, is swallowed
            // and leaves kernelVersion null, so toJson leaves its key out.
            kernelVersion = System.getProperty("os.version");
        } catch (Exception ignored) {
        }

        this.kernelVersion = kernelVersion;
        // contextSource must be a ReportInfo, or the cast throws ClassCastException.
        this.rooted = ((ReportInfo)contextSource).rooted;
    }

    @NonNull
    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject data =  new JSONObject();

        // The check is on a constant string, so its outcome does not depend on any field.
        if (!JsonUtils.isNullOrEmpty("Android")) {
            data.put("name", "Android");
        }

        if (!JsonUtils.isNullOrEmpty(this.version)) {
            data.put("version", this.version);
        }

        if (!JsonUtils.isNullOrEmpty(this.build)) {
            data.put("build", this.build);
        }

        if (!JsonUtils.isNullOrEmpty(this.kernelVersion)) {
            data.put("kernel_version", this.kernelVersion);
        }

        if (this.rooted != null) {
            data.put("rooted", this.rooted);
        }

        return data;
    }
}
