/*
 * Reads and writes NetworkProgressChecklistData as a JSON object whose single key, checklist, is
 * optional. The nested object is parsed by the NetworkChecklist adapter obtained from Moshi, so
 * that adapter's rules for firstName apply inside it. toJson always emits the checklist key.
 */
package com.eldatra.data.social.impl.network.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class NetworkProgressChecklistDataJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter<NetworkChecklist> checklistAdapter;

    public NetworkProgressChecklistDataJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("checklist");
        this.checklistAdapter = moshi.adapter(NetworkChecklist.class, EmptySet.INSTANCE, "checklist");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // This adapter does no null or missing check. An absent key or a JSON null leaves
        // checklist null, and the wrapper is still built.
        NetworkChecklist checklist = null;

        while (reader.hasNext()) {
            int i = reader.selectName(this.options);

            if (i != -1) {
                if (i != 0) {
                    continue;
                }
                checklist = this.checklistAdapter.fromJson(reader);
            } else {
                // Skipping both the unknown name and its value keeps the loop aligned on the next
                // key. For example, {"y":[1],"checklist":{...}} ignores y entirely.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        return new NetworkProgressChecklistData(checklist);
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        NetworkProgressChecklistData value_ = (NetworkProgressChecklistData) o;
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("checklist");
        this.checklistAdapter.toJson(writer, value_.checklist);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkProgressChecklistData)";
    }
}
