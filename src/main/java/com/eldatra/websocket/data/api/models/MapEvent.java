package com.eldatra.websocket.data.api.models;

import java.util.Map;

import um0.v_2;

import wp0.l_2;

@v_2(generateAdapter = true)
public final class MapEvent {
    public final Map<String, Object> event;

    /**
     * Equality and hash both depend only on this map, so two events with equal maps are
     * interchangeable as keys.
     */
    public MapEvent(Map<String, Object> event) {
        this.event = event;
    }

    @Override
    public final boolean equals(Object o) {
        Map<String, Object> event = this.event;
        return o instanceof MapEvent && l_2.d(event, ((MapEvent) o).event);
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
