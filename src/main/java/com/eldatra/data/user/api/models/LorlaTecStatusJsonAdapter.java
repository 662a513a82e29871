/*
 * Converts LorlaTecStatus to and from a JSON object with the boolean keys accepted and required,
 * using one Moshi boolean adapter for both. fromJson ignores unknown keys, rejects an explicit
 * null for either flag and requires both to be present; toJson writes accepted and then required
 * through two helper calls that also emit the second name and close the object.
 */
package com.eldatra.data.user.api.models;

import jsonwriting.JsonValueWriter;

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

public final class LorlaTecStatusJsonAdapter extends JsonAdapter<LorlaTecStatus> {
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonReader.Options options;

    public LorlaTecStatusJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("accepted", "required");
        // A single adapter for primitive booleans is looked up under accepted's name and reused
        // for required.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "accepted");
    }

    @Override
    public final LorlaTecStatus fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        Boolean accepted = null;
        Boolean required = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // Unknown keys are skipped name and value together; a repeated known key keeps its
            // last value.
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0) {
                accepted = this.booleanAdapter.fromJson(jsonReader);
                if (accepted == null) {
                    throw Util.unexpectedNull("accepted", "accepted", jsonReader);
                }
            } else if (selectName == 1) {
                required = this.booleanAdapter.fromJson(jsonReader);
                if (required == null) {
                    throw Util.unexpectedNull("required", "required", jsonReader);
                }
            }
        }
        jsonReader.endObject();
        // accepted is checked first, so an object missing both keys reports accepted as the
        // missing property, and {"accepted":true} reports required.
        if (accepted == null) {
            throw Util.missingProperty("accepted", "accepted", jsonReader);
        } else if (required != null) {
            return new LorlaTecStatus(accepted.booleanValue(), required.booleanValue());
        } else {
            throw Util.missingProperty("required", "required", jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, LorlaTecStatus lorlaTecStatus) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Objects.requireNonNull(lorlaTecStatus, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("accepted");
        // The same adapter instance serves both flags and is passed to each helper along with the
        // writer.
        JsonAdapter<Boolean> jsonAdapter = this.booleanAdapter;
        // writes "accepted", then the next property name
        NamedValueWriter.writeValueThenName(lorlaTecStatus.accepted, jsonAdapter, jsonWriter, "required");
        // writes "required" and closes the object
        JsonValueWriter.writeValueAndEnd(lorlaTecStatus.required, jsonAdapter, jsonWriter);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(LorlaTecStatus)";
    }
}
