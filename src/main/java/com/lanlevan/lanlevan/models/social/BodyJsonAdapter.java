/*
 * Converts Body to and from a JSON object with the keys "primary", "secondary" and "full". Each
 * part is handed to its own adapter, which the Moshi instance supplies in the constructor. Reading
 * accepts the keys in any order, ignores unknown ones and leaves absent parts null. Writing always
 * emits the three names in a fixed order.
 */
package com.lanlevan.lanlevan.models.social;

import com.eldatra.data.social.api.models.primary.PrimaryBody;

import com.lanlevan.lanlevan.models.social.Body;

import com.eldatra.social.data.api.models.secondary.SecondaryBody;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

public final class BodyJsonAdapter extends JsonAdapter<Body> {
    public final JsonAdapter<FullBody> fullAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<PrimaryBody> primaryAdapter;
    public final JsonAdapter<SecondaryBody> secondaryAdapter;

    public BodyJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The position of each name here is the index selectName returns, so fromJson's branches
        // 0, 1 and 2 depend on this order.
        JsonReader.Options options = JsonReader.Options.of("primary", "secondary", "full");
        this.options = options;
        // The last argument is the property name, which Moshi uses to describe this adapter in
        // error messages.
        JsonAdapter<PrimaryBody> primaryAdapter = moshi.adapter(PrimaryBody.class, EmptySet.INSTANCE, "primary");
        this.primaryAdapter = primaryAdapter;
        JsonAdapter<SecondaryBody> secondaryAdapter = moshi.adapter(SecondaryBody.class, EmptySet.INSTANCE, "secondary");
        this.secondaryAdapter = secondaryAdapter;
        JsonAdapter<FullBody> fullAdapter = moshi.adapter(FullBody.class, EmptySet.INSTANCE, "full");
        this.fullAdapter = fullAdapter;
    }

    @Override
    public Body fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        PrimaryBody primaryBody = null;
        SecondaryBody secondaryBody = null;
        FullBody fullBody = null;
        // If a key appears twice, the later value replaces the earlier one; a key that never
        // appears leaves its part null.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    primaryBody = this.primaryAdapter.fromJson(reader);
                } else if (index == 1) {
                    secondaryBody = this.secondaryAdapter.fromJson(reader);
                } else if (index == 2) {
                    fullBody = this.fullAdapter.fromJson(reader);
                }
            } else {
                // An unmatched name (index -1) is skipped along with its whole value, including
                // nested objects, so the reader stays aligned for the next key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // No part is required, so an empty JSON object yields a Body equal to EMPTY.
        return new Body(primaryBody, secondaryBody, fullBody);
    }

    @Override
    public void toJson(JsonWriter writer, Body body) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null Body is rejected here; callers that need null must use the nullSafe wrapper named
        // in the message.
        Objects.requireNonNull(body, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("primary");
        // Null parts are passed straight to the part adapters; whether the name is then kept
        // depends on the writer's null setting.
        this.primaryAdapter.toJson(writer, body.primary);
        writer.name("secondary");
        this.secondaryAdapter.toJson(writer, body.secondary);
        writer.name("full");
        this.fullAdapter.toJson(writer, body.full);
        writer.endObject();
    }

    public String toString() {
        // The number is only an initial capacity hint for the builder.
        StringBuilder sb = new StringBuilder(27);
        sb.append("GeneratedJsonAdapter(");
        sb.append("Body");
        sb.append(')');
        String result = sb.toString();
        return result;
    }
}
