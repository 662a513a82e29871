package com.eldatra.websocket.data.api.models;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.Map;
import java.util.Objects;

import um0.f0_2;
import um0.j0_2;
import um0.n0_2;
import um0.u_2;
import um0.z_2;

import wm0.b_2;

import wp0.l_2;

public final class MapEventJsonAdapter extends u_2<MapEvent> {
    public final z_2.b_2 options;
    public final u_2<Map<String, Object>> eventAdapter;

    public MapEventJsonAdapter(j0_2 moshi) {
        l_2.i(moshi, "moshi");
        // The position of each name here is the index matched in the read loop, so "event" is 0.
        this.options = z_2.b_2.a("event");
        ParameterizedType newParameterizedType = n0_2.e(Map.class, String.class, Object.class);
        this.eventAdapter = moshi.c(newParameterizedType, jp0.z_2.x, "event");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(MapEvent)";
    }

    @Override
    public final MapEvent b(z_2 reader) throws IOException {
        l_2.i(reader, "reader");
        reader.b();
        Map<String, Object> map = null;
        while (reader.g()) {
            int selectName = reader.A(this.options);
            // A result of -1 is a name outside options; it and its value are skipped so extra keys
            // never fail the read.
            if (selectName == -1) {
                reader.C();
                reader.F();
            } else if (selectName == 0 && (map = this.eventAdapter.b(reader)) == null) {
                throw b_2.p("event", "event", reader);
            }
        }
        reader.d();
        // A repeated "event" key keeps the last value; a missing one fails only after the object
        // is closed.
        if (map != null) {
            return new MapEvent(map);
        }
        throw b_2.i("event", "event", reader);
    }

    @Override
    public final void f(f0_2 writer, MapEvent value_) throws IOException {
        Map<String, Object> event;
        if (value_ != null) {
            event = value_.event;
        } else {
            event = null;
        }
        l_2.i(writer, "writer");
        // A null value fails before anything is written, so no half-open object is emitted.
        Objects.requireNonNull(event, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.l("event");
        this.eventAdapter.f(writer, event);
        writer.e();
    }
}
