/*
 * Maps TermsOfService to and from a JSON object with two required, non-null string keys, title and
 * body. fromJson gathers recognised values into locals while looping over the object's names, then
 * builds the instance after the object ends, so key order is free. toJson writes title, then body,
 * and one String adapter serves both keys.
 */
package com.lanlevan.lanlevan.pelmedor.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class TermsOfServiceJsonAdapter extends JsonAdapter<TermsOfService> {
    public final JsonReader.Options options;
    public final JsonAdapter<String> titleAdapter;

    public TermsOfServiceJsonAdapter(Moshi moshi) {
        // The list order fixes the indices seen in fromJson: 0 for title and 1 for body.
        this.options = JsonReader.Options.of("title", "body");
        this.titleAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final TermsOfService fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String body = null;
        String title = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    title = this.titleAdapter.fromJson(jsonReader);
                    // An explicit null for either key fails immediately with unexpectedNull; a
                    // repeated key keeps its last value.
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", jsonReader);
                    }
                } else if (index == 1) {
                    body = this.titleAdapter.fromJson(jsonReader);
                    if (body == null) {
                        throw Util.unexpectedNull("body", "body", jsonReader);
                    }
                }
            } else {
                // Names not in the list are skipped along with their values, so extra keys cause
                // no error.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Missing keys are detected only after the object closes; title is checked first, so an
        // object lacking both reports title.
        if (title == null) {
            throw Util.missingProperty("title", "title", jsonReader);
        } else if (body != null) {
            return new TermsOfService(title, body);
        } else {
            throw Util.missingProperty("body", "body", jsonReader);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, TermsOfService termsOfService) throws IOException {
        TermsOfService termsOfService2 = termsOfService;
        // A null instance throws NullPointerException before any output is written.
        Objects.requireNonNull(termsOfService2, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("title");
        this.titleAdapter.toJson(jsonWriter, termsOfService2.title);
        jsonWriter.name("body");
        this.titleAdapter.toJson(jsonWriter, termsOfService2.body);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(TermsOfService)";
    }
}
