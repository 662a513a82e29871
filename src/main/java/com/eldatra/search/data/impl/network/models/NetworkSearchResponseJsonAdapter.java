package com.eldatra.search.data.impl.network.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import datasources.DataSourceType;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

/**
 * Moshi adapter for NetworkSearchResponse. Every field may come out null, because nothing here
 * checks for missing keys.
 */
public final class NetworkSearchResponseJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Map<DataSourceType, NetworkDataSource>> dataSourcesAdapter;
    public final JsonAdapter<Boolean> enableFeedbackAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<List<NetworkSearchResult>> resultsAdapter;

    public NetworkSearchResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order of these names fixes the indices that selectName returns below; reordering
        // them means renumbering every branch.
        JsonReader.Options names = JsonReader.Options.of("dataSources", "enableFeedback", "results");
        this.options = names;
        EmptySet emptySet = EmptySet.INSTANCE;
        this.dataSourcesAdapter = moshi.adapter(Types.newParameterizedType(Map.class, DataSourceType.class, NetworkDataSource.class), emptySet, "dataSources");
        this.enableFeedbackAdapter = moshi.adapter(Boolean.class, emptySet, "enableFeedback");
        this.resultsAdapter = moshi.adapter(Types.newParameterizedType(List.class, NetworkSearchResult.class), emptySet, "results");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Map<DataSourceType, NetworkDataSource> dataSources = null;
        Boolean enableFeedback = null;
        List<NetworkSearchResult> results = null;
        // Unknown keys are skipped. A repeated key overwrites the earlier value, so the last one
        // wins.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                dataSources = this.dataSourcesAdapter.fromJson(reader);
            } else if (index == 1) {
                enableFeedback = this.enableFeedbackAdapter.fromJson(reader);
            } else if (index == 2) {
                results = this.resultsAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // Missing or JSON-null fields reach the constructor as null; whatever the constructor does
        // with them decides whether parsing succeeds.
        return new NetworkSearchResponse(dataSources, enableFeedback, results);
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        NetworkSearchResponse networkSearchResponse = (NetworkSearchResponse) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null can only be written through a nullSafe() wrapper; a bare null fails fast here.
        Objects.requireNonNull(networkSearchResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // All three names are always written, so null fields show up as explicit JSON nulls,
        // subject to the writer's serializeNulls setting.
        writer.name("dataSources");
        this.dataSourcesAdapter.toJson(writer, networkSearchResponse.dataSources);
        writer.name("enableFeedback");
        this.enableFeedbackAdapter.toJson(writer, networkSearchResponse.enableFeedback);
        writer.name("results");
        this.resultsAdapter.toJson(writer, networkSearchResponse.results);
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(NetworkSearchResponse)";
    }
}
