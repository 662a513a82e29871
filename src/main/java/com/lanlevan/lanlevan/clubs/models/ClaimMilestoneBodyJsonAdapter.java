package com.lanlevan.lanlevan.clubs.models;

import java.io.IOException;
import java.util.Objects;

import jvmsupport.Checks;

import json.JsonOutput;
import json.JsonAdapterRegistry;
import json.JsonValueAdapter;
import json.JsonInput;

import jsonerrors.JsonErrors;

/**
 * Reads and writes ClaimMilestoneBody as a JSON object with one string key, "clubId".
 */
public final class ClaimMilestoneBodyJsonAdapter extends JsonValueAdapter {
    /**
     * selectName returns positions in this list, so 0 means "clubId".
     */
    public final JsonInput.Options options = JsonInput.Options.of("clubId");
    public final JsonValueAdapter<String> stringAdapter;

    public ClaimMilestoneBodyJsonAdapter(JsonAdapterRegistry moshi) {
        Checks.checkNotNullParameter(moshi, "moshi");
        stringAdapter = moshi.adapter(String.class, collections.EmptySetValue.INSTANCE, "clubId");
    }

    @Override
    public final Object fromJson(JsonInput reader) throws IOException {
        Checks.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String clubId = null;
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                }
                // A repeated key overwrites the earlier value.
                clubId = stringAdapter.fromJson(reader);
                // An explicit JSON null is rejected here. An absent key is caught only after the
                // whole object is read.
                if (clubId == null) {
                    throw JsonErrors.unexpectedNull("clubId", "clubId", reader);
                }
                continue;
            }
            // Unknown name: skip it together with its value.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // Reached only after endObject, so a missing key is reported once the object is fully
        // consumed.
        if (clubId == null) {
            throw JsonErrors.missingProperty("clubId", "clubId", reader);
        }
        return new ClaimMilestoneBody(clubId);
    }

    @Override
    public final void toJson(JsonOutput writer, Object o) throws IOException {
        ClaimMilestoneBody body = (ClaimMilestoneBody) o;
        Checks.checkNotNullParameter(writer, "writer");
        // A null body is rejected. Writing null requires wrapping the adapter in nullSafe().
        Objects.requireNonNull(body, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("clubId");
        stringAdapter.toJson(writer, body.clubId);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ClaimMilestoneBody)";
    }
}
