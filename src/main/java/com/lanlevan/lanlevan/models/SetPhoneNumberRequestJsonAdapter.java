/*
 * Reads and writes SetPhoneNumberRequest as a JSON object with the two required keys "phoneNumber"
 * and "kountSessionId". fromJson matches each key by its index in options and decodes the value
 * with a shared string adapter. It skips unknown keys and throws on an explicit null as soon as
 * one is seen. After the object closes, it throws for any key that never appeared. toJson writes
 * phoneNumber, then kountSessionId.
 */
package com.lanlevan.lanlevan.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.SetsKt;

public final class SetPhoneNumberRequestJsonAdapter extends JsonAdapter<SetPhoneNumberRequest> {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public SetPhoneNumberRequestJsonAdapter(Moshi moshi) {
        // Index 0 is phoneNumber and index 1 is kountSessionId; the switch cases rely on this
        // order.
        this.options = JsonReader.Options.of("phoneNumber", "kountSessionId");
        // The same adapter is reused for kountSessionId, although it was requested under the name
        // "phoneNumber".
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "phoneNumber");
    }

    @Override
    public SetPhoneNumberRequest fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String phoneNumber = null;
        String kountSessionId = null;

        // Keys are accepted in any order; if a key repeats, the later value wins, and it too must
        // be non-null.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Any other key is skipped together with its value so the reader stays aligned.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    phoneNumber = this.stringAdapter.fromJson(reader);
                    // An explicit null fails here with the reader's path, separately from the
                    // missing-key error below.
                    if (phoneNumber == null) {
                        throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader);
                    }
                    break;
                case 1:
                    kountSessionId = this.stringAdapter.fromJson(reader);
                    if (kountSessionId == null) {
                        throw Util.unexpectedNull("kountSessionId", "kountSessionId", reader);
                    }
            }
        }

        reader.endObject();
        // phoneNumber is checked first, so {"kountSessionId":"a"} fails on phoneNumber, and
        // {"phoneNumber":"1"} fails on kountSessionId.
        if (phoneNumber == null) {
            throw Util.missingProperty("phoneNumber", "phoneNumber", reader);
        } else if (kountSessionId == null) {
            throw Util.missingProperty("kountSessionId", "kountSessionId", reader);
        } else {
            return new SetPhoneNumberRequest(phoneNumber, kountSessionId);
        }
    }

    @Override
    public void toJson(JsonWriter writer, SetPhoneNumberRequest value_) throws IOException {
        // Null input is refused; a nullable request needs a wrapped adapter.
        Objects.requireNonNull(value_, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("phoneNumber");
        this.stringAdapter.toJson(writer, value_.getPhoneNumber());
        writer.name("kountSessionId");
        this.stringAdapter.toJson(writer, value_.getKountSessionId());
        writer.endObject();
    }

    @Override
    public String toString() {
        // Capacity 43 equals 21 + 21 + 1 characters of the result.
        StringBuilder builder = new StringBuilder(43);
        builder.append("GeneratedJsonAdapter(");
        builder.append("SetPhoneNumberRequest");
        builder.append(')');
        return builder.toString();
    }
}
