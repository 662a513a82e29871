/*
 * Represents a named analytics event with a map of parameters, plus a TimingEvent subclass that
 * builds its name and a timing parameter from string resources. toString renders the event as
 * JSON-like text.
 */
package com.lanlevan.fetchlib.events;

import android.content.res.Resources;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.lanlevan.fetchlib.R;

import java.util.HashMap;
import java.util.Map;

public class LeanplumEvent {
    private final String name;
    private final Map<String, Object> message;

    public LeanplumEvent(@NonNull String name) {
        this(name, null);
    }

    public LeanplumEvent(@NonNull String name, Map<String, Object> message) {
        this.name = name;
        // A null map is replaced with an empty HashMap so getMessage never returns null; a
        // non-null map is kept by reference, so later changes the caller makes show up in the
        // event.
        this.message = (message == null) ? new HashMap<>() : message;
    }

    public String getEventName() {
        return this.name;
    }

    public Map<String, Object> getMessage() {
        return message;
    }

    /**
     * The header is written only when the first entry is appended, and each value is quoted
     * through its toString. With name "open" and one param a=1 the result is
     * LeanplumEvent={"name":"open","params":{"a":"1"}}. With an empty map no header is written and
     * the result is just "}}".
     */
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, Object> e : getMessage().entrySet()) {
            if (builder.length() == 0) {
                builder.append(LeanplumEvent.class.getSimpleName()).append("=")
                        .append("{")
                        .append("\"").append("name").append("\"")
                        .append(":")
                        .append("\"").append(getEventName()).append("\"")
                        .append(",")
                        .append("\"").append("params").append("\"")
                        .append(":")
                        .append("{");
            } else {
                builder.append(",");
            }
            builder.append("\"").append(e.getKey()).append("\"")
                    .append(":")
                    .append("\"").append(e.getValue()).append("\"");
        }
        builder.append("}").append("}");
        return builder.toString();
    }

    public static class TimingEvent extends LeanplumEvent {
        public TimingEvent(@StringRes int eventNameRes, final long time, Resources resources) {
            this(eventNameRes, time, new HashMap<String, Object>(), resources);
        }

        public TimingEvent(@StringRes int nameRes, final long time, final Map<String, Object> extras, final Resources resources) {
            // An anonymous HashMap subclass filled in its initializer: the time goes under the key
            // read from R.string.leanplum_timing_time, then the extras are copied in, so an extra
            // with the same key replaces the time.
            super(resources.getString(nameRes), new HashMap<String, Object>() {{
                this.put(resources.getString(R.string.leanplum_timing_time), time);
                if (extras != null)
                    this.putAll(extras);
            }});
        }
    }
}
