/*
 * Converts the search response between JSON and NetworkSearchResponse objects. The constructor
 * asks Moshi once for one delegate adapter per property and builds an Options table of the five
 * JSON names. fromJson walks the object's keys, matches each one against that table, hands its
 * value to the matching delegate and builds the response once the object closes. toJson writes the
 * same five names in a fixed order through the same delegates. The adapter keeps no state beyond
 * these delegates, so one instance can serve repeated reads and writes.
 */
package com.eldatra.search.data.impl.network.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import searchresult.SearchResultType;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

/**
 * Moshi adapter for NetworkSearchResponse. Every field but resultsCount may come out null; a missing
 * or null resultsCount fails the read.
 */
public final class NetworkSearchResponseJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Map<SearchResultType, NetworkDataSource>> dataSourcesAdapter;
    public final JsonAdapter<Boolean> enableFeedbackAdapter;
    public final JsonAdapter<Map<String, Boolean>> flagsAdapter;
    public final JsonAdapter<Integer> resultsCountAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<List<NetworkSearchResult>> resultsAdapter;

    public NetworkSearchResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order of these names fixes the index that selectName returns: 0 for dataSources
        // through 4 for results, as tested by the branches in fromJson.
        JsonReader.Options names = JsonReader.Options.of("dataSources", "enableFeedback", "flags", "resultsCount", "results");
        this.options = names;
        EmptySet emptySet = EmptySet.INSTANCE;
        // Map keys go through Moshi's adapter for SearchResultType, and values through the one for
        // NetworkDataSource.
        this.dataSourcesAdapter = moshi.adapter(Types.newParameterizedType(Map.class, SearchResultType.class, NetworkDataSource.class), emptySet, "dataSources");
        this.enableFeedbackAdapter = moshi.adapter(Boolean.class, emptySet, "enableFeedback");
        this.flagsAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Boolean.class), emptySet, "flags");
        // Integer.TYPE asks for the primitive int adapter, unlike the boxed Boolean.class used for
        // enableFeedback.
        this.resultsCountAdapter = moshi.adapter(Integer.TYPE, emptySet, "resultsCount");
        this.resultsAdapter = moshi.adapter(Types.newParameterizedType(List.class, NetworkSearchResult.class), emptySet, "results");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Every local starts null, so after the loop fromJson can tell whether resultsCount
        // appeared at all.
        Map<SearchResultType, NetworkDataSource> dataSources = null;
        Boolean enableFeedback = null;
        Map<String, Boolean> flags = null;
        Integer resultsCount = null;
        List<NetworkSearchResult> results = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // -1 means the key is none of the five names; its name and value are both skipped, so
            // unknown fields don't break the read.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                // If a key repeats, the later value overwrites the earlier one.
                dataSources = this.dataSourcesAdapter.fromJson(reader);
            } else if (index == 1) {
                enableFeedback = this.enableFeedbackAdapter.fromJson(reader);
            } else if (index == 2) {
                flags = this.flagsAdapter.fromJson(reader);
            } else if (index == 3) {
                resultsCount = this.resultsCountAdapter.fromJson(reader);
                // Catches a key that is present with a null value, raising an error that names the
                // property and the reader's path; this is distinct from the missing-key error
                // after the loop.
                if (resultsCount == null) {
                    throw Util.unexpectedNull("resultsCount", "resultsCount", reader);
                }
            } else if (index == 4) {
                results = this.resultsAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // Reached only after the whole object has been consumed; for example {"results": []} with
        // no resultsCount throws here.
        if (resultsCount == null) {
            throw Util.missingProperty("resultsCount", "resultsCount", reader);
        }
        // resultsCount is non-null at this point; the other four are passed as read, and stay null
        // for any key that was absent.
        return new NetworkSearchResponse(dataSources, enableFeedback, flags, resultsCount, results);
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        NetworkSearchResponse networkSearchResponse = (NetworkSearchResponse) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(networkSearchResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // All five names are written on every call, in the same order as the Options table;
        // whether a null property appears in the output depends on the writer's serializeNulls
        // setting.
        writer.beginObject();
        writer.name("dataSources");
        this.dataSourcesAdapter.toJson(writer, networkSearchResponse.getDataSources());
        writer.name("enableFeedback");
        this.enableFeedbackAdapter.toJson(writer, networkSearchResponse.getEnableFeedback());
        writer.name("flags");
        this.flagsAdapter.toJson(writer, networkSearchResponse.getFlags());
        writer.name("resultsCount");
        this.resultsCountAdapter.toJson(writer, networkSearchResponse.getResultsCount());
        writer.name("results");
        this.resultsAdapter.toJson(writer, networkSearchResponse.getResults());
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(NetworkSearchResponse)";
    }
}
