/*
 * Converts AvatarChangeProcessedWebSocketEvent to and from a JSON object with the keys didSucceed,
 * eventDate, shouldPostSticky and userId. The constructor resolves one Moshi adapter per key, and
 * both directions reuse these adapters. fromJson builds the event from didSucceed alone and then
 * overwrites the inherited fields only for keys that were present. Missing optional keys therefore
 * keep whatever the event's constructor left in place. toJson always writes all four keys in a
 * fixed order.
 */
package com.lanlevan.lanlevan.social.events.websocket;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import json.JsonWriteSteps;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import sv0.a_2;

public final class AvatarChangeProcessedWebSocketEventJsonAdapter extends JsonAdapter<AvatarChangeProcessedWebSocketEvent> {
    public final JsonAdapter<String> didSucceedAdapter;

    public final JsonAdapter<a_2> eventDateAdapter;

    public final JsonReader.Options options;

    public final JsonAdapter<Boolean> shouldPostStickyAdapter;
    public final JsonAdapter<String> userIdAdapter;

    public AvatarChangeProcessedWebSocketEventJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The position of each name here is the index that selectName returns, and fromJson
        // branches on indices 0 to 3. Reordering these names without changing those branches would
        // route values to the wrong fields.
        this.options = JsonReader.Options.of("didSucceed", "eventDate", "shouldPostSticky", "userId");
        this.didSucceedAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "didSucceed");
        this.eventDateAdapter = moshi.adapter(a_2.class, EmptySet.INSTANCE, "eventDate");
        this.shouldPostStickyAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "shouldPostSticky");
        this.userIdAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "userId");
    }

    @Override
    public AvatarChangeProcessedWebSocketEvent fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String didSucceed = null;
        a_2 eventDate = null;
        Boolean bool = null;
        String userId = null;
        // These flags tell an absent key apart from one present with an explicit null. For
        // eventDate and userId, an explicit null overwrites the inherited value, while absence
        // leaves it untouched.
        boolean eventDateSet = false;
        boolean userIdSet = false;
        while (reader.hasNext()) {
            // selectName returns -1 for any name that is not in options.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    didSucceed = this.didSucceedAdapter.fromJson(reader);
                    // An explicit JSON null for didSucceed fails here with unexpectedNull, before
                    // the loop goes on.
                    if (didSucceed == null) {
                        throw Util.unexpectedNull("didSucceed", "didSucceed", reader);
                    }
                } else if (index == 1) {
                    eventDate = this.eventDateAdapter.fromJson(reader);
                    eventDateSet = true;
                } else if (index == 2) {
                    bool = this.shouldPostStickyAdapter.fromJson(reader);
                    if (bool == null) {
                        throw Util.unexpectedNull("shouldPostSticky", "shouldPostSticky", reader);
                    }
                } else if (index == 3) {
                    userId = this.userIdAdapter.fromJson(reader);
                    userIdSet = true;
                }
            } else {
                // Unknown keys are skipped name and value together, so extra fields in the payload
                // do not break parsing.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // This check runs after the loop and covers a didSucceed key that never appeared. It
        // reports missingProperty, which is a different error from the explicit-null case.
        if (didSucceed == null) {
            throw Util.missingProperty("didSucceed", "didSucceed", reader);
        }
        // The event must exist before its inherited fields can be assigned, because only
        // didSucceed goes through the constructor. For example, input containing only didSucceed
        // "true" yields an event whose other three fields keep their constructed values.
        AvatarChangeProcessedWebSocketEvent avatarChangeProcessedWebSocketEvent = new AvatarChangeProcessedWebSocketEvent(didSucceed);
        if (eventDateSet) {
            avatarChangeProcessedWebSocketEvent.eventDate = eventDate;
        }
        // When shouldPostSticky was absent, the event's current value is written back unchanged.
        avatarChangeProcessedWebSocketEvent.shouldPostSticky = bool != null ? bool.booleanValue() : avatarChangeProcessedWebSocketEvent.shouldPostSticky;
        if (userIdSet) {
            avatarChangeProcessedWebSocketEvent.userId = userId;
        }
        return avatarChangeProcessedWebSocketEvent;
    }

    @Override
    public void toJson(JsonWriter writer, AvatarChangeProcessedWebSocketEvent avatarChangeProcessedWebSocketEvent) throws IOException {
        AvatarChangeProcessedWebSocketEvent avatarChangeProcessedWebSocketEvent2 = avatarChangeProcessedWebSocketEvent;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null event is rejected before anything is written, so the writer never holds a
        // half-begun object.
        Objects.requireNonNull(avatarChangeProcessedWebSocketEvent2, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("didSucceed");
        this.didSucceedAdapter.toJson(writer, avatarChangeProcessedWebSocketEvent2.didSucceed);
        writer.name("eventDate");
        this.eventDateAdapter.toJson(writer, avatarChangeProcessedWebSocketEvent2.eventDate);
        writer.name("shouldPostSticky");
        // Writes the shouldPostSticky value, then the "userId" name.
        JsonWriteSteps.writeBooleanThenName(avatarChangeProcessedWebSocketEvent2.shouldPostSticky, this.shouldPostStickyAdapter, writer, "userId");
        // The "userId" name was already emitted by the previous step, so only its value follows
        // here, and the object then closes.
        this.userIdAdapter.toJson(writer, avatarChangeProcessedWebSocketEvent2.userId);
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(AvatarChangeProcessedWebSocketEvent)";
    }
}
