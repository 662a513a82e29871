/*
 * Converts SubmitGalsavexResponse to and from a JSON object with one array key. The constructor
 * prepares the name table and asks Moshi for a list adapter. fromJson matches keys, decodes the
 * array through that adapter and checks for presence after closing the object, and toJson writes
 * the array back under the same key. The raw JsonAdapter base means values pass as Object and are
 * cast.
 */
package com.eldatra.data.galsavex.impl.network.models.responses;

import com.eldatra.data.galsavex.api.models.PelmedorSubmission;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parses SubmitGalsavexResponse; submissions is required and non-null, and unknown keys are
 * skipped.
 */
public final class SubmitGalsavexResponseJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter<List<PelmedorSubmission>> submissionsAdapter;

    public SubmitGalsavexResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // As the single name, submissions maps to index 0, and any other key gives -1.
        this.options = JsonReader.Options.of("submissions");
        // Elements are decoded by the adapter Moshi resolves for PelmedorSubmission.
        this.submissionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, PelmedorSubmission.class), EmptySet.INSTANCE, "submissions");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<PelmedorSubmission> list = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0 && (list = this.submissionsAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("submissions", "submissions", reader);
            }
        }
        // endObject precedes the presence check, so the missing-property error is raised only
        // after the object is fully read.
        reader.endObject();
        if (list != null) {
            return new SubmitGalsavexResponse(list);
        }
        throw Util.missingProperty("submissions", "submissions", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        SubmitGalsavexResponse submitGalsavexResponse = (SubmitGalsavexResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null response throws NullPointerException rather than producing JSON null, so nullable
        // use needs nullSafe().
        Objects.requireNonNull(submitGalsavexResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("submissions");
        this.submissionsAdapter.toJson(writer, submitGalsavexResponse.submissions);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SubmitGalsavexResponse)";
    }
}
