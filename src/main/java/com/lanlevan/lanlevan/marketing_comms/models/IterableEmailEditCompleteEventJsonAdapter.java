/*
 * Reads and writes the imported IterableEmailEditCompleteEvent type as a JSON object with email,
 * userId, eventDate and shouldPostSticky. Parsing collects the four values in one pass and skips
 * unknown keys. It then constructs the event from email and copies the other three onto it only
 * when their keys were present, so absent keys keep the event's own defaults. Writing emits all
 * four keys in a fixed order.
 */
package com.lanlevan.lanlevan.marketing_comms.models;

import com.eldatra.marketing.core.IterableEmailEditCompleteEvent;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import hg0.a_2;

import java.io.IOException;
import java.util.Objects;
import java.util.Set;

import json.BooleanJsonWriter;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class IterableEmailEditCompleteEventJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    /**
     * Shared by email and userId, which are both strings.
     */
    public final JsonAdapter stringAdapter;
    public final JsonAdapter dateAdapter;
    public final JsonAdapter booleanAdapter;

    public IterableEmailEditCompleteEventJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Option order defines the switch cases in fromJson: email 0, userId 1, eventDate 2,
        // shouldPostSticky 3.
        this.options = JsonReader.Options.of("email", "userId", "eventDate", "shouldPostSticky");
        Class stringClass = String.class;
        Set annotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(stringClass, annotations, "email");
        this.dateAdapter = moshi.adapter(a_2.class, annotations, "eventDate");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, annotations, "shouldPostSticky");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // The Set flags record which keys appeared, distinguishing an absent key from one that is
        // explicitly null.
        boolean userIdSet = false;
        boolean eventDateSet = false;
        boolean shouldPostStickySet = false;
        boolean booleanValue = false;
        String email = null;
        String userId = null;
        a_2 eventDate = null;

        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                int shouldPostSticky;
                switch (index) {
                    case 0:
                        // email is not null-checked: an explicit null or a missing key both yield
                        // an event with a null email.
                        email = (String)this.stringAdapter.fromJson(reader);
                        break;
                    case 1:
                        // Unlike shouldPostSticky, a null userId or eventDate is accepted and
                        // later copied onto the event.
                        userId = (String)this.stringAdapter.fromJson(reader);
                        userIdSet = true;
                        break;
                    case 2:
                        eventDate = (a_2)this.dateAdapter.fromJson(reader);
                        eventDateSet = true;
                        break;
                    case 3:
                        // An explicit null is refused because the target is a primitive boolean;
                        // the int round trip below leaves the parsed value unchanged.
                        Boolean shouldPostStickyValue = (Boolean)this.booleanAdapter.fromJson(reader);
                        if (shouldPostStickyValue == null) {
                            throw Util.unexpectedNull("shouldPostSticky", "shouldPostSticky", reader);
                        }

                        shouldPostSticky = shouldPostStickyValue.booleanValue() ? 1 : 0;
                        shouldPostStickySet = true;
                        booleanValue = shouldPostSticky != 0;
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }

        reader.endObject();
        IterableEmailEditCompleteEvent event = new IterableEmailEditCompleteEvent(email);
        // Assigned only when the key was read, so a missing userId keeps whatever the constructor
        // set, while an explicit null overwrites it.
        if (userIdSet) {
            event.userId = userId;
        }

        if (eventDateSet) {
            event.eventDate = eventDate;
        }

        // Example: input with only email leaves shouldPostSticky at the event's default; input
        // with shouldPostSticky true sets it to true.
        event.shouldPostSticky = shouldPostStickySet ? booleanValue : event.shouldPostSticky;
        return (Object)event;
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        IterableEmailEditCompleteEvent event = (IterableEmailEditCompleteEvent)value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null events are refused; writing a nullable value needs the nullSafe wrapper.
        Objects.requireNonNull(event, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("email");
        this.stringAdapter.toJson(writer, event.email);
        writer.name("userId");
        this.stringAdapter.toJson(writer, event.userId);
        writer.name("eventDate");
        this.dateAdapter.toJson(writer, event.eventDate);
        writer.name("shouldPostSticky");
        // also closes the object
        BooleanJsonWriter.writeAndEndObject(event.shouldPostSticky, this.booleanAdapter, writer);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(IterableEmailEditCompleteEvent)";
    }
}
