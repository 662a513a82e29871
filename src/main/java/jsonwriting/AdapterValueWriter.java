package jsonwriting;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/**
 * Writes one value of a generated toJson and then the name of the field that follows it.
 */
public final class AdapterValueWriter {
    private AdapterValueWriter() {
    }

    public static <T> void writeValueThenName(T value, JsonAdapter<T> adapter, JsonWriter writer, String nextName)
            throws IOException {
        // Once a value is written inside an object, the writer expects a name next. Writing
        // nextName here keeps that order.
        adapter.toJson(writer, value);
        writer.name(nextName);
    }
}
