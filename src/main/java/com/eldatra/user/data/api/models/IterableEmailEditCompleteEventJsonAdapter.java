/*
 * Moshi adapter that reads and writes IterableEmailEditCompleteEvent as a JSON object with a
 * single email field. The constructor prepares the name lookup and a String delegate once, and
 * both directions reuse them. fromJson scans every key, keeps the last email value and skips the
 * rest. toJson always writes the email key and hands its value to the String delegate.
 */
package com.eldatra.user.data.api.models;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class IterableEmailEditCompleteEventJsonAdapter extends JsonAdapter {
    public final JsonReader.Options emailOptions;
    public final JsonAdapter<String> stringAdapter;

    public IterableEmailEditCompleteEventJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 of these options is the email key, and selectName returns -1 for any other name.
        this.emailOptions = JsonReader.Options.of("email");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "email");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.emailOptions);
            if (index != -1) {
                if (index == 0) {
                    // A repeated email key overwrites the earlier value, so the last one wins.
                    str = this.stringAdapter.fromJson(reader);
                }
            } else {
                // Unknown keys are dropped together with their values, so extra payload fields do
                // not stop parsing.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // If no email key was seen, str is still null and the event is built with a null email.
        return new IterableEmailEditCompleteEvent(str);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        IterableEmailEditCompleteEvent iterableEmailEditCompleteEvent = (IterableEmailEditCompleteEvent) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(iterableEmailEditCompleteEvent, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("email");
        this.stringAdapter.toJson(writer, iterableEmailEditCompleteEvent.email);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(IterableEmailEditCompleteEvent)";
    }
}
