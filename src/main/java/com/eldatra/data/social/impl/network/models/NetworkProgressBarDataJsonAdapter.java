/*
 * Reads and writes NetworkProgressBarData as a JSON object with two required integer keys, goal
 * and progress, both handled by one shared int adapter. fromJson loops over the keys, fills
 * whichever it recognises and skips the rest. Only after the object closes does it check that both
 * keys were seen, and then it builds the result. toJson writes goal, then progress.
 */
package com.eldatra.data.social.impl.network.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class NetworkProgressBarDataJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter<Integer> intAdapter;

    public NetworkProgressBarDataJsonAdapter(Moshi moshi) {
        // selectName returns 0 for goal, 1 for progress and -1 for anything else, and the branches
        // below depend on this order.
        this.options = JsonReader.Options.of("goal", "progress");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "goal");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Boxed Integer locals let null mean the key was not seen, which a primitive int
        // defaulting to zero could not express.
        Integer goal = null;
        Integer progress = null;

        while (reader.hasNext()) {
            int i = reader.selectName(this.options);

            // Worked trace: {"progress":3,"goal":10,"x":1} sets progress to 3, then goal to 10,
            // then skips x, producing goal 10 and progress 3. A repeated key keeps its last value.
            if (i != -1) {
                if (i != 0) {
                    if (i != 1) {
                        continue;
                    }
                    progress = this.intAdapter.fromJson(reader);
                    if (progress == null) {
                        throw Util.unexpectedNull("progress", "progress", reader);
                    }
                    continue;
                }
                goal = this.intAdapter.fromJson(reader);
                if (goal == null) {
                    throw Util.unexpectedNull("goal", "goal", reader);
                }
                continue;
            }
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // goal is checked before progress, so an object missing both keys reports goal.
        if (goal == null) {
            throw Util.missingProperty("goal", "goal", reader);
        }
        int intValue1 = goal;

        if (progress == null) {
            throw Util.missingProperty("progress", "progress", reader);
        }
        int intValue2 = progress;

        return new NetworkProgressBarData(intValue1, intValue2);
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        NetworkProgressBarData value_ = (NetworkProgressBarData) o;
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("goal");
        this.intAdapter.toJson(writer, value_.goal);
        writer.name("progress");
        this.intAdapter.toJson(writer, value_.progress);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkProgressBarData)";
    }
}
