/*
 * Reads and writes the email-edit event as JSON with four keys: email, eventDate, shouldPostSticky
 * and userId. fromJson gathers whichever keys are present, builds the event from the email alone,
 * then overwrites base-class fields only for keys it saw, so omitted keys leave the constructor's
 * defaults in place. toJson always writes all four keys in that order, with the one String adapter
 * serving both email and userId.
 */
package com.eldatra.data.user.api.models;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import jsonfields.NamedValueWriter;

import org.joda.time.DateTime;

public final class IterableEmailEditCompleteEventJsonAdapter extends JsonAdapter<IterableEmailEditCompleteEvent> {
    public final JsonAdapter<String> emailAdapter;
    public final JsonAdapter<DateTime> eventDateAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<Boolean> shouldPostStickyAdapter;

    public IterableEmailEditCompleteEventJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Indices 0 to 3 follow this order and are what the branches in fromJson test against.
        this.options = JsonReader.Options.of("email", "eventDate", "shouldPostSticky", "userId");
        EmptySet annotations = EmptySet.INSTANCE;
        this.emailAdapter = moshi.adapter(String.class, annotations, "email");
        this.eventDateAdapter = moshi.adapter(DateTime.class, annotations, "eventDate");
        this.shouldPostStickyAdapter = moshi.adapter(Boolean.TYPE, annotations, "shouldPostSticky");
    }

    @Override
    public final IterableEmailEditCompleteEvent fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String userId = null;
        DateTime timestamp = null;
        Boolean bool = null;
        String email = null;
        // Separate flags are needed because eventDate and userId may legitimately be null in JSON;
        // a null variable alone could not tell an explicit null from an absent key.
        boolean userIdSet = false;
        boolean eventDateSet = false;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0) {
                // email accepts a JSON null and is never required, so an object without it yields
                // an event whose email is null.
                email = this.emailAdapter.fromJson(jsonReader);
            } else if (selectName == 1) {
                timestamp = this.eventDateAdapter.fromJson(jsonReader);
                eventDateSet = true;
            } else if (selectName == 2) {
                // shouldPostSticky may be absent but never null; a non-null bool is also what
                // marks it as present further down.
                bool = this.shouldPostStickyAdapter.fromJson(jsonReader);
                if (bool == null) {
                    throw Util.unexpectedNull("shouldPostSticky", "shouldPostSticky", jsonReader);
                }
            } else if (selectName == 3) {
                // userId is read with the same String adapter as email.
                userId = this.emailAdapter.fromJson(jsonReader);
                userIdSet = true;
            }
        }
        jsonReader.endObject();
        IterableEmailEditCompleteEvent iterableEmailEditCompleteEvent = new IterableEmailEditCompleteEvent(email);
        // base class defaults are only replaced by properties present in the JSON
        if (eventDateSet) {
            // An explicit null eventDate in the JSON replaces the default with null.
            iterableEmailEditCompleteEvent.eventDate = timestamp;
        }
        // When the key was absent, the field is assigned its own current value, leaving the
        // default untouched.
        iterableEmailEditCompleteEvent.shouldPostSticky = bool != null ? bool.booleanValue() : iterableEmailEditCompleteEvent.shouldPostSticky;
        if (userIdSet) {
            // For example {"userId":null} sets userId to null and leaves eventDate and
            // shouldPostSticky at their defaults.
            iterableEmailEditCompleteEvent.userId = userId;
        }
        return iterableEmailEditCompleteEvent;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, IterableEmailEditCompleteEvent iterableEmailEditCompleteEvent) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Objects.requireNonNull(iterableEmailEditCompleteEvent, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("email");
        // Null email and eventDate values are handed to their adapters as they are.
        this.emailAdapter.toJson(jsonWriter, iterableEmailEditCompleteEvent.email);
        jsonWriter.name("eventDate");
        this.eventDateAdapter.toJson(jsonWriter, iterableEmailEditCompleteEvent.eventDate);
        jsonWriter.name("shouldPostSticky");
        // writes the flag, then the next property name
        NamedValueWriter.writeValueThenName(iterableEmailEditCompleteEvent.shouldPostSticky, this.shouldPostStickyAdapter, jsonWriter, "userId");
        this.emailAdapter.toJson(jsonWriter, iterableEmailEditCompleteEvent.userId);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(IterableEmailEditCompleteEvent)";
    }
}
