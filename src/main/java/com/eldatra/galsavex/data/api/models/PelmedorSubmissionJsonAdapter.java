/*
 * Reads and writes PelmedorSubmission JSON with the members "id" and "receiptId". Each member has
 * its own String adapter, looked up under its own property name. fromJson gathers both in one pass
 * over the object and checks "id" only after the object is closed. receiptId is never checked, so
 * both a null value and an absent member give null. toJson writes both members in a fixed order.
 */
package com.eldatra.galsavex.data.api.models;

import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

/**
 * Reads and writes an PelmedorSubmission; "id" is required and non-null, "receiptId" may be absent
 * or null.
 */
public final class PelmedorSubmissionJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> idAdapter;
    public final JsonAdapter<String> receiptIdAdapter;

    public PelmedorSubmissionJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 maps to "id" and index 1 to "receiptId"; selectName returns -1 for any other
        // key.
        JsonReader.Options jsonNames = JsonReader.Options.of("id", "receiptId");
        this.options = jsonNames;
        JsonAdapter<String> adapter = moshi.adapter(String.class, kotlin.collections.EmptySet.INSTANCE, "id");
        this.idAdapter = adapter;
        JsonAdapter<String> adapter2 = moshi.adapter(String.class, kotlin.collections.EmptySet.INSTANCE, "receiptId");
        this.receiptIdAdapter = adapter2;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String id = null;
        String receiptId = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                // A later duplicate "id" replaces an earlier one, and an explicit null fails
                // immediately with unexpectedNull.
                id = this.idAdapter.fromJson(reader);
                if (id == null) {
                    throw Util.unexpectedNull("id", "id", reader);
                }
            } else if (index == 1) {
                // There is no null check here, so a JSON null and a missing member both leave
                // receiptId null.
                receiptId = this.receiptIdAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // Only id decides success: an object holding just {"receiptId":"r1"} throws
        // missingProperty for "id".
        if (id != null) {
            return new PelmedorSubmission(id, receiptId);
        }
        throw Util.missingProperty("id", "id", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        PelmedorSubmission pelmedorSubmission = (PelmedorSubmission) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(pelmedorSubmission, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.idAdapter.toJson(writer, pelmedorSubmission.id);
        writer.name("receiptId");
        // receiptId is passed to its adapter even when it is null.
        this.receiptIdAdapter.toJson(writer, pelmedorSubmission.receiptId);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(PelmedorSubmission)";
    }
}
