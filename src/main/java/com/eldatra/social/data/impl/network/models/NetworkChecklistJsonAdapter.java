/*
 * Reads and writes NetworkChecklist as a JSON object with the single key firstName. fromJson scans
 * every key, keeps the decoded firstName and skips the rest, then requires that the key was seen;
 * toJson writes that one key.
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

public final class NetworkChecklistJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"firstName"});
    public final JsonAdapter<String> stringAdapter;

    public NetworkChecklistJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, (Set) EmptySet.INSTANCE, "firstName");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String firstName = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // Assignment happens inside the condition: a present key stores its decoded value,
                // and a JSON null fails at once with unexpectedNull. Other indices cannot occur
                // with one option.
                if (index == 0 && (firstName = this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("firstName", "firstName", reader);
                }
            } else {
                // Unknown keys are skipped with their values, so {"firstName":"x","age":3} still
                // yields a checklist named x.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Reaching here with null means the key never appeared, reported as missingProperty rather
        // than unexpectedNull.
        if (firstName != null) {
            return new NetworkChecklist(firstName);
        }
        throw Util.missingProperty("firstName", "firstName", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        NetworkChecklist networkChecklist = (NetworkChecklist) obj;
        if (networkChecklist == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("firstName");
        this.stringAdapter.toJson(writer, networkChecklist.firstName);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkChecklist)";
    }
}
