/*
 * Converts ClaimMilestoneBody to and from JSON with Moshi. fromJson reads one object, keeps the
 * clubId property and skips every other name, then builds the body; toJson writes a one-property
 * object. Both directions pass the string value through an adapter taken from the Moshi instance
 * at construction.
 */
package com.lanlevan.lanlevan.clubs.models;

import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

public final class ClaimMilestoneBodyJsonAdapter extends JsonAdapter {
    /**
     * With one option, selectName gives 0 for clubId and -1 for any other name.
     */
    public final JsonReader.Options options = JsonReader.Options.of("clubId");
    public final JsonAdapter<String> stringAdapter;

    public ClaimMilestoneBodyJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        stringAdapter = moshi.adapter(String.class, kotlin.collections.EmptySet.INSTANCE, "clubId");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String clubId = null;
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                }
                clubId = stringAdapter.fromJson(reader);
                // An explicit JSON null fails at once instead of being treated as absent.
                if (clubId == null) {
                    throw Util.unexpectedNull("clubId", "clubId", reader);
                }
                continue;
            }
            // Unknown name: skip it together with its value.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // Reached when the name never appeared, e.g. for {} or {"other":1}; if clubId appears
        // twice, the last value wins.
        if (clubId == null) {
            throw Util.missingProperty("clubId", "clubId", reader);
        }
        return new ClaimMilestoneBody(clubId);
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        ClaimMilestoneBody body = (ClaimMilestoneBody) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null body is rejected before anything is written, so no partial object is emitted.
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
