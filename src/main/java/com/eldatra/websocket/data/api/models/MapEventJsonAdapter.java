/*
 * Converts MapEvent to and from a JSON object whose only recognized key is "event". The map's
 * contents go through a Moshi adapter for Map<String, Object>, fetched once at construction.
 * Reading skips unknown keys and fails when "event" is absent or null. Writing emits a single-key
 * object and rejects a null MapEvent.
 */
package com.eldatra.websocket.data.api.models;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.Map;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

public final class MapEventJsonAdapter extends JsonAdapter<MapEvent> {
    public final JsonReader.Options options;
    public final JsonAdapter<Map<String, Object>> eventAdapter;

    public MapEventJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName returns index 0 in this table for the "event" key.
        this.options = JsonReader.Options.of("event");
        ParameterizedType newParameterizedType = Types.newParameterizedType(Map.class, String.class, Object.class);
        this.eventAdapter = moshi.adapter(newParameterizedType, kotlin.collections.EmptySet.INSTANCE, "event");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(MapEvent)";
    }

    @Override
    public final MapEvent fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Map<String, Object> map = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // -1 marks an unrecognized key; its name and value are both skipped so the reader
            // stays aligned with the next entry.
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0 && (map = this.eventAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("event", "event", reader);
            }
        }
        reader.endObject();
        if (map != null) {
            return new MapEvent(map);
        }
        // Reached when the object had no "event" key at all, e.g. {"other":1}.
        throw Util.missingProperty("event", "event", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, MapEvent value_) throws IOException {
        Map<String, Object> event;
        if (value_ != null) {
            event = value_.event;
        } else {
            event = null;
        }
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value_ leaves event null and fails here, before anything is written.
        Objects.requireNonNull(event, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("event");
        this.eventAdapter.toJson(writer, event);
        writer.endObject();
    }
}
