/*
 * Converts FocrAdditionalLine to and from JSON with three properties: type, text and lineNumber.
 * While reading, a bit mask records which properties were present. If all three appear, the public
 * constructor is called directly. Otherwise a four-argument-plus-marker constructor is called
 * reflectively with the mask, so the properties still marked as absent take that constructor's
 * defaults. The reflective constructor is cached across calls, and any failure, checked or not,
 * propagates unchanged through rethrow.
 */
package com.lanlevan.lanlevan.scan.models;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class FocrAdditionalLineJsonAdapter extends JsonAdapter<FocrAdditionalLine> {

    /**
     * Filled lazily on the first read with a missing property. volatile makes it visible to other
     * threads; two threads may both look it up, which only repeats the same lookup.
     */
    public volatile Constructor<FocrAdditionalLine> constructorRef;

    public final JsonReader.Options wrapper = JsonReader.Options.of(
        "type",
        "text",
        "lineNumber"
    );

    public final JsonAdapter<String> stringJsonAdapter;

    public final JsonAdapter<Integer> intJsonAdapter;

    public FocrAdditionalLineJsonAdapter(Moshi moshi) {
        super();
        stringJsonAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
        intJsonAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "lineNumber");
    }

    @Override
    public FocrAdditionalLine fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            String type = null;
            String text = null;
            Integer lineNumber = null;
            // Starts with every bit set. Each property seen clears its bit: bit 0 for type, bit 1
            // for text, bit 2 for lineNumber.
            int mask = -1;
            while (reader.hasNext()) {
                int ordinal = reader.selectName(this.wrapper);
                switch (ordinal) {
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        break;
                    }
                    case 0: {
                        type = this.stringJsonAdapter.fromJson(reader);
                        // The bit is cleared even when the JSON value is null, so an explicit null
                        // is passed on as null rather than replaced by a default.
                        mask &= ~1;
                        break;
                    }
                    case 1: {
                        text = this.stringJsonAdapter.fromJson(reader);
                        mask &= ~2;
                        break;
                    }
                    case 2: {
                        lineNumber = this.intJsonAdapter.fromJson(reader);
                        mask &= ~4;
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
            reader.endObject();
            // -8 is ~7, meaning all three low bits are cleared. Example: with only type and text
            // present, mask = -1 & ~1 & ~2 = -4, so the reflective path runs.
            if (mask == -8) {
                return new FocrAdditionalLine(type, text, lineNumber);
            }
            Constructor<FocrAdditionalLine> constructorRef = this.constructorRef;
            if (constructorRef == null) {
                // Parameter list is the three properties, then the int mask, then the marker type
                // that distinguishes this constructor from the public one.
                constructorRef = FocrAdditionalLine.class.getDeclaredConstructor(String.class, String.class, Integer.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructorRef;
            }
            // The marker argument is passed as null; the mask bits still set mark which parameters
            // take defaults.
            Object instance = constructorRef.newInstance(type, text, lineNumber, mask, null);
            FocrAdditionalLine focrAdditionalLine = (FocrAdditionalLine) instance;
            return focrAdditionalLine;
        } catch (Throwable thrown) {
            // Every Throwable leaves unchanged, including reflection exceptions such as
            // InvocationTargetException, which is not unwrapped here.
            throw rethrow(thrown);
        }
    }


    @Override
    public void toJson(JsonWriter writer, FocrAdditionalLine value) throws IOException {
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("type");
        this.stringJsonAdapter.toJson(writer, value.getType());
        writer.name("text");
        this.stringJsonAdapter.toJson(writer, value.getText());
        writer.name("lineNumber");
        this.intJsonAdapter.toJson(writer, value.getLineNumber());
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(FocrAdditionalLine)";
    }

    // Rethrows any exception, including checked reflection ones, unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked exceptions escape without a throws clause; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
