/*
 * Reads and writes NetworkProgressChecklistData as a JSON object with one optional key, checklist,
 * delegating the nested object to the NetworkChecklist adapter obtained from Moshi. Unlike the
 * other adapters here, fromJson performs no presence or null checks.
 */
package com.eldatra.social.data.impl.network.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class NetworkProgressChecklistDataJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"checklist"});
    public final JsonAdapter<NetworkChecklist> checklistAdapter;

    public NetworkProgressChecklistDataJsonAdapter(Moshi moshi) {
        this.checklistAdapter = moshi.adapter(NetworkChecklist.class, (Set) EmptySet.INSTANCE, "checklist");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        NetworkChecklist networkChecklist = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    // Whatever the nested adapter returns is stored, null included; a repeated key
                    // keeps the last value.
                    networkChecklist = this.checklistAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Always builds the result, so {} gives a wrapper whose checklist is null.
        return new NetworkProgressChecklistData(networkChecklist);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        NetworkProgressChecklistData networkProgressChecklistData = (NetworkProgressChecklistData) obj;
        if (networkProgressChecklistData == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("checklist");
        // The checklist field is handed to the nested adapter as is, even when null; how null is
        // written is up to that adapter.
        this.checklistAdapter.toJson(writer, networkProgressChecklistData.checklist);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkProgressChecklistData)";
    }
}
