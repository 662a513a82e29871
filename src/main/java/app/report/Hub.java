/*
 * Error reporter that turns a tag, message, optional throwable and level into an Event, serializes
 * it to JSON and passes it to JsonUtils.postJson. It serves as its own logger, and createEvent
 * pairs it with a Scope2 in a ScopedLogger. Nothing is sent when no DSN is set, and failures while
 * building or posting the event are swallowed, so reporting does not throw into the caller.
 */
package app.report;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;

import org.json.JSONObject;

public final class Hub implements ScopeHolder {
    public final ContextSource context;
    public final String dsn;

    @Override
    @NonNull
    public final Hub getLogger() {
        return this;
    }

    @Override
    @NonNull
    public final ScopedLogger createEvent(Scope2 scope) {
        return new ScopedLogger(this, scope);
    }

    @Override
    public final void logException(String tag, String message, Throwable throwable) {
        send(tag, message, throwable, LogLevel.ERROR, null);
    }

    public Hub(@NonNull io.privonor.sdk.internal.f_2 sdkContext, String dsn) {
        // The constructor only accepts f_2, which is why send can cast the context back to it.
        this.context = sdkContext;
        this.dsn = dsn;
    }

    public final void send(String tag, String message, Throwable throwable, @NonNull LogLevel logLevel, HashMap extraTags) {
        // A null or empty DSN turns every send into a no-op.
        if (JsonUtils.isNullOrEmpty(this.dsn)) {
            return;
        }
        if (extraTags == null) {
            extraTags = new HashMap(1);
        }
        // When the caller passes a map, this mutates it by adding "tag" to it.
        extraTags.put("tag", tag);
        Message eventMessage = new Message(message);
        io.privonor.sdk.internal.f_2 sdkContext = (io.privonor.sdk.internal.f_2) this.context;
        Event event = new Event(sdkContext, logLevel, eventMessage, throwable);
        if (extraTags != null) {
            // Caller tags are merged into the event's own tags, overwriting any with the same key;
            // if the event has no tag map, they are dropped.
            HashMap eventTags = event.tags;
            if (eventTags != null) {
                eventTags.putAll(extraTags);
            }
        }
        // Serialization and posting errors are ignored, so a failing report does not raise a
        // second error in the caller.
        try {
            JSONObject json = event.toJson();
            HashMap headers = new HashMap(2);
            headers.put("Content-Type", "application/json");
            // Parameters are empty and only the content type header is set; postJson schedules the
            // request through executeAsync.
            JsonUtils.postJson(json, Collections.emptyMap(), headers);
        } catch (Exception e) {
        }
    }

    @Override
    public final void logError(@NonNull String tag, @NonNull String message) {
        send(tag, message, null, LogLevel.ERROR, null);
    }
}
