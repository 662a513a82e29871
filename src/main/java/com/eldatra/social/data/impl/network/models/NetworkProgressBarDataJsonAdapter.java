/*
 * Reads and writes NetworkProgressBarData as a JSON object with the integer keys goal and
 * progress. fromJson collects both through one int adapter while skipping any other key, then
 * checks that each was seen before building the object from the unboxed values; toJson boxes the
 * two int fields and writes them in the same order.
 */
package com.eldatra.social.data.impl.network.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class NetworkProgressBarDataJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> intAdapter;

    public NetworkProgressBarDataJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of(new String[]{"goal", "progress"});
        // Integer.TYPE asks Moshi for the primitive int adapter; it serves both keys.
        this.intAdapter = moshi.adapter(Integer.TYPE, (Set) EmptySet.INSTANCE, "goal");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Boxed locals let null mean the key has not been seen yet, which a primitive int could
        // not express.
        Integer goal = null;
        Integer progress = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    goal = this.intAdapter.fromJson(reader);
                    if (goal == null) {
                        throw Util.unexpectedNull("goal", "goal", reader);
                    }
                } else if (index == 1 && (progress = this.intAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("progress", "progress", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Absence is checked goal first: {"progress":3} fails on goal, and
        // {"goal":10,"progress":3} builds goal 10, progress 3.
        if (goal == null) {
            throw Util.missingProperty("goal", "goal", reader);
        }
        int goalValue = goal.intValue();
        if (progress != null) {
            return new NetworkProgressBarData(goalValue, progress.intValue());
        }
        throw Util.missingProperty("progress", "progress", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        NetworkProgressBarData networkProgressBarData = (NetworkProgressBarData) obj;
        if (networkProgressBarData == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("goal");
        this.intAdapter.toJson(writer, Integer.valueOf(networkProgressBarData.goal));
        writer.name("progress");
        this.intAdapter.toJson(writer, Integer.valueOf(networkProgressBarData.progress));
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkProgressBarData)";
    }
}
