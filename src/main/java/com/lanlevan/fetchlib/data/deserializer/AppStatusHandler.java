/*
 * Turns the JSON status wrapper into an AppStatus for Gson. It reads the "provided" object, then
 * falls back to "current", and returns an UNKNOWN status with no features when neither is present.
 * Otherwise it maps the integer "status" through AppStatus.Status.valueOf and collects features
 * from two boolean flags into a set, which the AppStatus constructor copies.
 */
package com.lanlevan.fetchlib.data.deserializer;

import android.util.Log;

import com.lanlevan.fetchlib.data.model.AppStatus;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

public class AppStatusHandler implements JsonDeserializer<AppStatus> {

    private static final String LOGTAG = "AppStatusHandler";

    public AppStatusHandler() {

    }

    @Override
    public AppStatus deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        JsonObject appStatusWrapper = (JsonObject) jsonElement;
        // getAsJsonObject returns null when the member is absent, which is what drives the
        // two-step fallback below.
        JsonObject appStatusObject = appStatusWrapper.getAsJsonObject("provided");

        if (appStatusObject == null) {
            Log.w(LOGTAG, "No provided version, falling back to current");
            appStatusObject = appStatusWrapper.getAsJsonObject("current");
        }
        if (appStatusObject == null) {
            Log.w(LOGTAG, "No current version, defaulting to unknown");
            return new AppStatus(AppStatus.Status.UNKNOWN, null);
        }

        // An integer with no matching Status, e.g. 7, becomes UNKNOWN instead of failing.
        AppStatus.Status status = AppStatus.Status.valueOf(appStatusObject.get("status").getAsInt());

        Set<AppStatus.Feature> enabledFeatures = new HashSet<>();
        // A missing flag and a false flag both leave the feature out; only an explicit true adds
        // it.
        JsonElement shopwellElement = appStatusObject.get("shopwellEnabled");
        if (shopwellElement != null && shopwellElement.getAsBoolean()) {
            enabledFeatures.add(AppStatus.Feature.SHOPWELL);
        }
        JsonElement limitElement = appStatusObject.get("inviteLimitReached");
        if (limitElement != null && limitElement.getAsBoolean()) {
            enabledFeatures.add(AppStatus.Feature.LIMIT);
        }

        return new AppStatus(status, enabledFeatures);
    }
}
