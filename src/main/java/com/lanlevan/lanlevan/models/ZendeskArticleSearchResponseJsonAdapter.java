/*
 * Reads and writes ZendeskArticleSearchResponse as a JSON object whose single required key is
 * "results". fromJson decodes the results array through a list adapter obtained from Moshi and
 * skips any other key. It throws on an explicit null or a missing key. toJson writes the list back
 * under the same key.
 */
package com.lanlevan.lanlevan.models;

import com.lanlevan.lanlevan.models.receipt.ZendeskArticleSearchResult;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.SetsKt;

public final class ZendeskArticleSearchResponseJsonAdapter extends JsonAdapter<ZendeskArticleSearchResponse> {
    public final JsonReader.Options options;
    public final JsonAdapter<List<ZendeskArticleSearchResult>> resultsAdapter;

    public ZendeskArticleSearchResponseJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("results");
        // The List<ZendeskArticleSearchResult> type is built at runtime because generic arguments
        // are erased; Moshi needs the full type to find the element adapter.
        this.resultsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ZendeskArticleSearchResult.class), SetsKt.emptySet(), "results");
    }

    @Override
    public ZendeskArticleSearchResponse fromJson(JsonReader reader) throws IOException {
        reader.beginObject();

        List<ZendeskArticleSearchResult> results = null;
        while (reader.hasNext()) {
            // Index 0 is "results", and -1 is any other key, which is skipped along with its
            // value.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    results = this.resultsAdapter.fromJson(reader);
                    // A JSON null for results fails at once; an empty array [] is accepted and
                    // gives an empty list.
                    if (results == null) {
                        throw Util.unexpectedNull("results", "results", reader);
                    }
            }
        }

        reader.endObject();
        // Reached only when the key never appeared, for example in {"count":3}.
        if (results == null) {
            throw Util.missingProperty("results", "results", reader);
        } else {
            return new ZendeskArticleSearchResponse(results);
        }
    }

    @Override
    public void toJson(JsonWriter writer, ZendeskArticleSearchResponse value_) throws IOException {
        // Null input is refused rather than written as JSON null.
        Objects.requireNonNull(value_, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("results");
        this.resultsAdapter.toJson(writer, value_.getResults());
        writer.endObject();
    }

    @Override
    public String toString() {
        // Capacity 50 equals 21 + 28 + 1 characters of the result.
        StringBuilder builder = new StringBuilder(50);
        builder.append("GeneratedJsonAdapter(");
        builder.append("ZendeskArticleSearchResponse");
        builder.append(')');
        return builder.toString();
    }
}
