/*
 * Groups the device, OS and app descriptions of one report, all three built from the same
 * ReportInfo, and writes them as nested objects under the keys device, os and app.
 */
package app.report;

import androidx.annotation.NonNull;

import io.privonor.sdk.internal.ReportInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class Contexts implements JsonSerializable {
    public final DeviceContext deviceContext;
    public final OsContext osContext;
    public final AppContext appContext;

    public Contexts(ReportInfo reportInfo) {
        this.deviceContext = new DeviceContext(reportInfo);
        this.osContext = new OsContext(reportInfo);
        this.appContext = new AppContext(reportInfo);
    }

    @NonNull
    @Override
    public final JSONObject toJson() throws JSONException {
        // Each section is null-checked. The constructor always assigns all three final fields, so
        // every object built through it writes all three keys.
        JSONObject data = new JSONObject();
        if (this.deviceContext != null) {
            data.put("device", this.deviceContext.toJson());
        }
        if (this.osContext != null) {
            data.put("os", this.osContext.toJson());
        }
        if (this.appContext != null) {
            data.put("app", this.appContext.toJson());
        }
        return data;
    }
}
