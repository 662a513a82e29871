// Stand-in for the Iterable marketing SDK's entry point (com.iterable.iterableapi.IterableApi), which no
// served artifact holds: one shared instance that keeps the context, API key and config it is initialised
// with and the SDK's own preferences; it sends nothing to a server, so deep links come back unresolved
// and tracked events are only logged.
package com.iterable.iterableapi;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import org.json.JSONObject;

public class IterableApi {
    private static final IterableApi sharedInstance = new IterableApi();

    private Context context;
    private String apiKey;
    private IterableConfig config = new IterableConfig.Builder().build();
    private final IterableInAppManager inAppManager = new IterableInAppManager();

    public static IterableApi getInstance() {
        return sharedInstance;
    }

    public static void initialize(Context context, String apiKey, IterableConfig config) {
        sharedInstance.context = context.getApplicationContext();
        sharedInstance.apiKey = apiKey;
        sharedInstance.config = config != null ? config : new IterableConfig.Builder().build();
    }

    public IterableInAppManager getInAppManager() {
        return inAppManager;
    }

    public IterableConfig getConfig() {
        return config;
    }

    /** The SDK's own preferences (attribution info and the like); requires {@link #initialize}. */
    public SharedPreferences getPreferences() {
        return context.getSharedPreferences("com.iterable.iterableapi", Context.MODE_PRIVATE);
    }

    private String email;

    /** The user the SDK tracks; null logs the user out. */
    public void setEmail(String email) {
        this.email = email;
    }

    /** Handing the SDK a push token needs Iterable's servers: only logged. */
    public void registerDeviceToken(String deviceToken) {
        Log.d("IterableApi", "registerDeviceToken " + email);
    }

    /** Registering the device's push token needs Iterable's servers: only logged. */
    public void registerForPush() {
        Log.d("IterableApi", "registerForPush " + email);
    }

    /** Updating the user's profile fields needs Iterable's servers: only logged. */
    public void updateUser(JSONObject dataFields) {
        Log.d("IterableApi", "updateUser " + email + " " + dataFields);
    }

    public void track(String eventName, JSONObject dataFields) {
        Log.d("IterableApi", "track " + eventName + " " + dataFields + (apiKey == null ? " (not initialised)" : ""));
    }

    /** Hands the URL back as it is: resolving a tracked link needs Iterable's servers. */
    public void getAndTrackDeepLink(String url, IterableHelper.IterableActionHandler onCallback) {
        onCallback.execute(url);
    }
}
