/*
 * Moshi adapter for ColdStartViewedResponse, whose JSON form is an object with one boolean key,
 * deviceHasBeenSeen. fromJson collects the flag into a nullable Boolean while skipping other keys,
 * then builds the response only if the key was seen. toJson opens an object, writes the key name,
 * and passes the value, the boolean adapter and the writer to q_2.b.
 */
package com.eldatra.data.auth.impl.network.models.responses;

import c7.q_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

public final class ColdStartViewedResponseJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("deviceHasBeenSeen");
    public final JsonAdapter<Boolean> booleanAdapter;

    public ColdStartViewedResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Boolean.TYPE asks Moshi for the adapter of the primitive boolean type.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, kotlin.collections.EmptySet.INSTANCE, "deviceHasBeenSeen");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // The flag is kept as a boxed Boolean so that null can mean the key never appeared, which
        // a primitive false could not express.
        Boolean bool = null;
        reader.beginObject();
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0 && (bool = this.booleanAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("deviceHasBeenSeen", "deviceHasBeenSeen", reader);
            }
        }
        reader.endObject();
        // Example: {"deviceHasBeenSeen":false} yields a response holding false, while {} reaches
        // the missingProperty throw below.
        if (bool != null) {
            return new ColdStartViewedResponse(bool.booleanValue());
        }
        throw Util.missingProperty("deviceHasBeenSeen", "deviceHasBeenSeen", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        ColdStartViewedResponse coldStartViewedResponse = (ColdStartViewedResponse) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The cast runs before this check, so a value of another type fails with
        // ClassCastException and null fails here.
        Objects.requireNonNull(coldStartViewedResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("deviceHasBeenSeen");
        q_2.b(coldStartViewedResponse.deviceHasBeenSeen, this.booleanAdapter, writer);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ColdStartViewedResponse)";
    }
}
