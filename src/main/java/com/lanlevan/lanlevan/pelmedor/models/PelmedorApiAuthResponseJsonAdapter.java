/*
 * Converts PelmedorApiAuthResponse to and from a JSON object holding one required string,
 * refreshToken. Reading skips unknown names and rejects an explicit null at once. After the object
 * closes, it reports a missing property if the name never appeared. Writing emits just that one
 * name.
 */
package com.lanlevan.lanlevan.pelmedor.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

/**
 * JSON adapter for {@link PelmedorApiAuthResponse}.
 */
public final class PelmedorApiAuthResponseJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter<String> refreshTokenAdapter;

    public PelmedorApiAuthResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("refreshToken");
        this.refreshTokenAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "refreshToken");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        String refreshToken = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0 && (refreshToken = this.refreshTokenAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("refreshToken", "refreshToken", reader);
            }
        }

        reader.endObject();
        // A null here can only mean the name never appeared, since an explicit null value has
        // already thrown above.
        if (refreshToken != null) {
            return new PelmedorApiAuthResponse(refreshToken);
        }

        throw Util.missingProperty("refreshToken", "refreshToken", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        PelmedorApiAuthResponse pelmedorApiAuthResponse = (PelmedorApiAuthResponse) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (pelmedorApiAuthResponse == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("refreshToken");
            this.refreshTokenAdapter.toJson(writer, pelmedorApiAuthResponse.refreshToken);
            writer.endObject();
        }
    }

    public String toString() {
        StringBuilder builder = new StringBuilder(50);
        builder.append("GeneratedJsonAdapter(");
        builder.append("PelmedorApiAuthResponse");
        builder.append(')');
        return builder.toString();
    }
}
