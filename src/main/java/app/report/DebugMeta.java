/*
 * Builds the debug_meta block of a report. It holds sdk_info, whose numeric version parts come
 * from SdkVersion, and a one-element images list naming a fixed proguard uuid.
 */
package app.report;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DebugMeta implements JsonSerializable {
    @NotNull
    public final SdkVersion sdkVersion = new SdkVersion();

    @NotNull
    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject debugMetaSdk = new JSONObject();
        JSONObject sdkInfo = new JSONObject();
        sdkInfo.put("sdk_name", "android");
        // parts must hold at least three numeric strings. A missing part throws
        // IndexOutOfBoundsException and a non-numeric part throws NumberFormatException out of
        // toJson.
        sdkInfo.put("version_major", Integer.parseInt(sdkVersion.parts.get(0)));
        sdkInfo.put("version_minor", Integer.parseInt(sdkVersion.parts.get(1)));
        // A "-beta" suffix is removed before parsing, so a patch part of "4-beta" becomes the
        // number 4.
        sdkInfo.put("version_patchlevel", Integer.parseInt(StringsKt.replace(sdkVersion.parts.get(2), "-beta", "", false)));
        debugMetaSdk.put("sdk_info", sdkInfo);
        JSONArray images = new JSONArray();
        JSONObject imagesJson = (new JSONObject()).put("uuid", "d6a6e4eb-58a6-4b7f-b632-0d6bb8a1a1c0").put("type", "proguard");
        images.put(imagesJson);
        debugMetaSdk.put("images", images);
        return debugMetaSdk;
    }
}
