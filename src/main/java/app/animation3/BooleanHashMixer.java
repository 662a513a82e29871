/*
 * Two helpers: a hash step that folds in a boolean, and a call that writes an index and then a
 * string to a JSON writer.
 */
package app.animation3;

import java.io.IOException;

import app.json.JsonAdapter;
import app.json.JsonWriter;

public final class BooleanHashMixer {
    public static int mixHash(int value, int multiplier, boolean flag) {
        // Uses the constants of Boolean.hashCode; flag true, value 2 and multiplier 31 give (1231
        // + 2) * 31 = 38223.
        return ((flag ? 1231 : 1237) + value) * multiplier;
    }

    public static void sendMessage(int index, JsonAdapter jsonAdapter, JsonWriter jsonWriter, String str) throws IOException {
        jsonAdapter.writeIndex(jsonWriter, index);
        jsonWriter.writeString(str);
    }
}
