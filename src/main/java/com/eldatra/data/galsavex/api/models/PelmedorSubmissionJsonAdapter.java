/*
 * Moshi adapter for PelmedorSubmission as a JSON object with a required id and an optional
 * receiptId. fromJson scans the keys once and rejects a null or missing id. It lets receiptId stay
 * null when the key is absent or explicitly null. toJson writes id and then receiptId.
 */
package com.eldatra.data.galsavex.api.models;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

public final class PelmedorSubmissionJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> nullableStringAdapter;
    /**
     * Indices are 0 for id and 1 for receiptId; any other key yields -1 and is skipped.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "receiptId");
    public final JsonAdapter<String> stringAdapter;

    public PelmedorSubmissionJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        kotlin.collections.EmptySet annotations = kotlin.collections.EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, annotations, "id");
        // This is the same String.class lookup as stringAdapter. Only the absence of a null check
        // in fromJson makes receiptId optional.
        this.nullableStringAdapter = moshi.adapter(String.class, annotations, "receiptId");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String id = null;
        reader.beginObject();
        String receiptId = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index == 1) {
                    // No null check here, so both an absent key and an explicit null give a null
                    // receiptId. A repeated key keeps the last value.
                    receiptId = this.nullableStringAdapter.fromJson(reader);
                }
            } else if ((id = this.stringAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("id", "id", reader);
            }
        }
        reader.endObject();
        // Example: {"id":"s1"} returns a submission with a null receiptId, while {"receiptId":"r"}
        // throws missingProperty for id.
        if (id != null) {
            return new PelmedorSubmission(id, receiptId);
        }
        throw Util.missingProperty("id", "id", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        PelmedorSubmission pelmedorSubmission = (PelmedorSubmission) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The cast above precedes this check, so a value of another type throws ClassCastException
        // and null throws here.
        Objects.requireNonNull(pelmedorSubmission, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, pelmedorSubmission.id);
        writer.name("receiptId");
        this.nullableStringAdapter.toJson(writer, pelmedorSubmission.receiptId);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(PelmedorSubmission)";
    }
}
