/*
 * Holds one decoded event as a string-keyed map, with equality, hash code and text form all taken
 * from that map, so two events compare by content.
 */
package com.eldatra.websocket.data.api.models;

import java.util.Map;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MapEvent {
    public final Map<String, Object> event;

    public MapEvent(Map<String, Object> event) {
        this.event = event;
    }

    @Override
    public final boolean equals(Object o) {
        Map<String, Object> event = this.event;
        // An argument that is not a MapEvent is unequal without any map comparison.
        return o instanceof MapEvent && Intrinsics.areEqual(event, ((MapEvent) o).event);
    }

    @Override
    public final int hashCode() {
        return event.hashCode();
    }

    @Override
    public final String toString() {
        return "MapEvent(event=" + event + ")";
    }
}
