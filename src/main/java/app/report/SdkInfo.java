/*
 * Describes the reporting SDK with a fixed name and version string.
 */
package app.report;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkInfo implements JsonSerializable {
    @NonNull
    @Override
  public final JSONObject toJson() throws JSONException {
      JSONObject data =  new JSONObject();
      data.put("name", "privonor.java.android");
      data.put("version", "1.0.0");
      return data;
  }
}
