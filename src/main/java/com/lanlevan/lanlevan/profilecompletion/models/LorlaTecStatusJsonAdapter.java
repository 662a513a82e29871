/*
 * Converts between LorlaTecStatus and its JSON object form for Moshi. fromJson walks the object's
 * keys once, matches each against the options table by index, collects each flag into a nullable
 * Boolean, and only after the object closes checks that both were seen before building the status.
 * toJson writes both keys in a fixed order through the same Boolean adapter used for reading.
 */
package com.lanlevan.lanlevan.profilecompletion.models;

import java.io.IOException;

import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

/**
 * Maps JSON objects with boolean "accepted" and "required" keys to LorlaTecStatus. Both keys are
 * required and neither may be null.
 */
public final class LorlaTecStatusJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<Boolean> booleanAdapter;

    public LorlaTecStatusJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName returns the position in this list, so 0 means accepted, 1 means required and
        // -1 any other key; the index branches in fromJson rely on this order.
        options = JsonReader.Options.of("accepted", "required");
        booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "accepted");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Null here means the key has not been seen yet, which is how a missing key is told apart
        // from a false value.
        Boolean accepted = null;
        Boolean required = null;

        while (reader.hasNext()) {
            int index = reader.selectName(options);
            if (index == -1) {
                // Unknown keys are dropped together with their values, so extra fields in the
                // payload do not fail parsing.
                reader.skipName();
                reader.skipValue();
                continue;
            }

            if (index == 0) {
                // An explicit JSON null throws at once instead of being treated as missing; if a
                // key appears twice, the later value wins.
                Object fromJson = booleanAdapter.fromJson(reader);
                if (fromJson == null) {
                    throw Util.unexpectedNull("accepted", "accepted", reader);
                }
                accepted = (Boolean) fromJson;
                continue;
            }

            if (index == 1) {
                Object fromJson = booleanAdapter.fromJson(reader);
                if (fromJson == null) {
                    throw Util.unexpectedNull("required", "required", reader);
                }
                required = (Boolean) fromJson;
            }
        }
        reader.endObject();

        // Checked after endObject, so the whole object has been consumed; a missing accepted is
        // reported before a missing required.
        if (accepted == null) {
            throw Util.missingProperty("accepted", "accepted", reader);
        }
        boolean boolValue = accepted;
        if (required == null) {
            throw Util.missingProperty("required", "required", reader);
        }
        boolean boolValue2 = required;
        return new LorlaTecStatus(boolValue, boolValue2);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        LorlaTecStatus status = (LorlaTecStatus) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null status throws a NullPointerException with this message rather than writing JSON
        // null.
        Objects.requireNonNull(status, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("accepted");
        JsonAdapter<Boolean> acceptedAdapter = booleanAdapter;
        // Writes the value, then the next property name.
        acceptedAdapter.toJson(writer, status.accepted);
        writer.name("required");
        JsonAdapter<Boolean> requiredAdapter = booleanAdapter;
        // Writes the last value and closes the object.
        requiredAdapter.toJson(writer, status.required);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LorlaTecStatus)";
    }
}
