/*
 * Assembles one report event. The constructor stamps it with a random id, the time in seconds,
 * fixed release, server and environment strings, the user and context sections built from
 * ReportInfo, an optional exception chain and two tags. toJson nests the JSON of each part object
 * into one top-level object and adds a freshly built debug_meta block on every call.
 */
package app.report;

import androidx.annotation.NonNull;

import app.playtime2.Logger2;

import io.privonor.sdk.internal.ReportInfo;

import java.util.HashMap;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class Event implements JsonSerializable {
    public final SdkInfo sdk = new SdkInfo();
    @NonNull
    public final UUID eventId;
    public final long timestamp;
    public final LogLevel level;
    public final String logger;
    public final String release;
    public final String serverName;
    public final String environment;
    public final UserContext user;
    public final Contexts contexts;
    public final Message message;
    public ExceptionInfo exception;
    public final HashMap tags;

    public Event(@NonNull ReportInfo reportInfo, LogLevel logLevel, Message message, Throwable throwable) {
        this.eventId = UUID.randomUUID();
        // Whole seconds since the epoch, truncated, so 12,345,678 ms becomes 12,345.
        this.timestamp = System.currentTimeMillis() / 1000L;
        this.level = logLevel;
        this.logger = Logger2.class.getCanonicalName();
        this.release = "3.0.0";
        this.serverName = "https://prod.example";
        this.environment = "production";
        this.user = new UserContext(reportInfo);
        this.contexts = new Contexts(reportInfo);
        // Without a throwable, exception stays null and toJson leaves the exception key out.
        if (throwable != null) {
            this.exception = new ExceptionInfo(throwable);
        }
        this.message = message;
        this.tags = new HashMap();
        this.tags.put("platform", "java");
        // The build id is stored as given. A HashMap accepts null, so a missing id still creates
        // the key.
        this.tags.put("app.build_id", reportInfo.appBuildId);
    }

    @NonNull
    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject data = new JSONObject();
        // The dashes are removed, leaving the 32 hex digits of the UUID.
        data.put("event_id", this.eventId.toString().replace( "-", ""));
        data.put("timestamp", this.timestamp);
        // A new DebugMeta is built on each call, so any failure in its version parsing also fails
        // this call.
        data.put("debug_meta", new DebugMeta().toJson());
        data.put("platform", "java");
        if (this.level != null) {
            data.put("level", this.level.toString());
        }
        // The string fields are written only when JsonUtils.isNullOrEmpty returns false for them.
        if (!JsonUtils.isNullOrEmpty(this.logger)) {
            data.put("logger", this.logger);
        }
        if (!JsonUtils.isNullOrEmpty(this.serverName)) {
            data.put("server_name", this.serverName);
        }
        if (!JsonUtils.isNullOrEmpty(this.release)) {
            data.put("release", this.release);
        }
        // The constructor always adds two tags, so this check matters only for a map that has been
        // emptied later.
        if (this.tags != null && !this.tags.isEmpty()) {
            data.put("tags", JsonUtils.toJsonObject(this.tags));
        }
        if (!JsonUtils.isNullOrEmpty(this.environment)) {
            data.put("environment", this.environment);
        }

        if (this.sdk != null) {
            data.put("sdk", this.sdk.toJson());
        }

        if (this.exception != null) {
            data.put("exception", this.exception.toJson());
        }
        if (this.message != null) {
            data.put("message", this.message.toJson());
        }

        if (this.user != null) {
            data.put("user", this.user.toJson());
        }
        if (this.contexts != null) {
            data.put("contexts", this.contexts.toJson());
        }


        return data;
    }
}
