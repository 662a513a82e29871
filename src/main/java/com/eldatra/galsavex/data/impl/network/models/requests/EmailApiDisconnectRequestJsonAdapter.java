/*
 * Maps EmailApiDisconnectRequest to and from a JSON object with "providerId" and
 * "providerUsername". One String adapter, looked up under the "providerId" name, serves both
 * members. fromJson reads the object in a single pass and fails at once on explicit nulls. After
 * the object is closed, it requires both members. toJson writes the two members in a fixed order.
 */
package com.eldatra.galsavex.data.impl.network.models.requests;

import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

public final class EmailApiDisconnectRequestJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public EmailApiDisconnectRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // This order fixes the selectName indexes: 0 is "providerId", 1 is "providerUsername", and
        // -1 is any other key.
        JsonReader.Options jsonNames = JsonReader.Options.of("providerId", "providerUsername");
        this.options = jsonNames;
        JsonAdapter<String> adapter = moshi.adapter(String.class, kotlin.collections.EmptySet.INSTANCE, "providerId");
        this.stringAdapter = adapter;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String providerId = null;
        String providerUsername = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                // Unrecognised keys are consumed with their values, so the loop keeps its place in
                // the stream.
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                providerId = this.stringAdapter.fromJson(reader);
                if (providerId == null) {
                    throw Util.unexpectedNull("providerId", "providerId", reader);
                }
            } else if (index == 1 && (providerUsername = this.stringAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("providerUsername", "providerUsername", reader);
            }
        }
        reader.endObject();
        // providerId is checked first, so an empty object {} reports "providerId" as missing
        // rather than "providerUsername".
        if (providerId == null) {
            throw Util.missingProperty("providerId", "providerId", reader);
        } else if (providerUsername != null) {
            return new EmailApiDisconnectRequest(providerId, providerUsername);
        } else {
            throw Util.missingProperty("providerUsername", "providerUsername", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        EmailApiDisconnectRequest emailApiDisconnectRequest = (EmailApiDisconnectRequest) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // obj is validated before any output, so a null value writes nothing to the writer.
        Objects.requireNonNull(emailApiDisconnectRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("providerId");
        this.stringAdapter.toJson(writer, emailApiDisconnectRequest.providerId);
        writer.name("providerUsername");
        this.stringAdapter.toJson(writer, emailApiDisconnectRequest.providerUsername);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(EmailApiDisconnectRequest)";
    }
}
