/*
 * Converts EmailApiDisconnectRequest to and from a JSON object with two string keys. The
 * constructor prepares a name table and one String adapter from the given Moshi instance. fromJson
 * walks the object's keys against that table and collects both strings, then checks that each was
 * present before building the request. toJson writes the keys in a fixed order. Because the class
 * extends the raw JsonAdapter type, values come in and go out as Object and are cast.
 */
package com.eldatra.data.galsavex.impl.network.models.requests;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class EmailApiDisconnectRequestJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public EmailApiDisconnectRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order here fixes the indices that selectName returns: providerId is 0 and
        // providerUsername is 1.
        this.options = JsonReader.Options.of("providerId", "providerUsername");
        // One String adapter serves both fields, and the empty set means no qualifier annotations
        // are applied.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "providerId");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String providerId = null;
        String providerUsername = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // A key that is not in the table gives -1, and both its name and its value are skipped
            // so the loop resumes at the next key.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                String value = this.stringAdapter.fromJson(reader);
                if (value == null) {
                    throw Util.unexpectedNull("providerId", "providerId", reader);
                }
                providerId = value;
            } else if (index == 1 && (providerUsername = this.stringAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("providerUsername", "providerUsername", reader);
            }
        }
        reader.endObject();
        // A null at this point means the key never appeared, since an explicit JSON null already
        // threw inside the loop.
        if (providerId == null) {
            throw Util.missingProperty("providerId", "providerId", reader);
        }
        if (providerUsername == null) {
            throw Util.missingProperty("providerUsername", "providerUsername", reader);
        }
        return new EmailApiDisconnectRequest(providerId, providerUsername);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        EmailApiDisconnectRequest emailApiDisconnectRequest = (EmailApiDisconnectRequest) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null request throws NullPointerException instead of writing JSON null, so nullable use
        // needs nullSafe().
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
