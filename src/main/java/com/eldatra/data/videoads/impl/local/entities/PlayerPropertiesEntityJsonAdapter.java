/*
 * Converts PlayerPropertiesEntity to and from a JSON object with keys pauseEnabled, seekEnabled
 * and landscapeEnabled using Moshi. fromJson walks the object's keys and matches each against the
 * options table. It decodes matched values through one shared boolean adapter and, once the object
 * closes, requires all three flags before building the entity. toJson writes the three keys in the
 * same fixed order, using the BooleanField and BooleanFieldEnd helpers for the values after the
 * first name.
 */
package com.eldatra.data.videoads.impl.local.entities;

import java.io.IOException;
import java.util.Objects;

import jsonfields.BooleanField;

import jsonfieldsend.BooleanFieldEnd;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class PlayerPropertiesEntityJsonAdapter extends JsonAdapter {
    /**
     * The order of names fixes the indexes that selectName returns: 0 is pauseEnabled, 1 is
     * seekEnabled and 2 is landscapeEnabled. The nested ifs in fromJson depend on this order.
     */
    public final JsonReader.Options options = JsonReader.Options.of("pauseEnabled", "seekEnabled", "landscapeEnabled");

    public final JsonAdapter<Boolean> booleanAdapter;

    public PlayerPropertiesEntityJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // One adapter for the primitive boolean type serves all three flags. The field name passed
        // is the first one that uses it.
        this.booleanAdapter = moshi.adapter(boolean.class, EmptySet.INSTANCE, "pauseEnabled");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Boolean pauseEnabled = null;
        Boolean seekEnabled = null;
        Boolean landscapeEnabled = null;
        // Keys may arrive in any order. A repeated key overwrites the value read earlier.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // selectName returns -1 when the key isn't in options, and that case drops to the
            // skipping code at the bottom of the loop.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            continue;
                        }
                        landscapeEnabled = this.booleanAdapter.fromJson(reader);
                        // If a key is present but decodes to null, it is rejected at once with the
                        // key's name and reader path, so it is not mistaken for a missing key.
                        if (landscapeEnabled == null) {
                            throw Util.unexpectedNull("landscapeEnabled", "landscapeEnabled", reader);
                        }
                        continue;
                    }
                    seekEnabled = this.booleanAdapter.fromJson(reader);
                    if (seekEnabled == null) {
                        throw Util.unexpectedNull("seekEnabled", "seekEnabled", reader);
                    }
                    continue;
                }
                pauseEnabled = this.booleanAdapter.fromJson(reader);
                if (pauseEnabled == null) {
                    throw Util.unexpectedNull("pauseEnabled", "pauseEnabled", reader);
                }
                continue;
            }
            // Unknown keys are skipped together with their whole value, nested content included,
            // so extra fields don't stop parsing.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // These checks run after endObject, in declaration order. If several flags are absent, the
        // error names the first of them, pauseEnabled before the others.
        if (pauseEnabled == null) {
            throw Util.missingProperty("pauseEnabled", "pauseEnabled", reader);
        }
        // Unboxing happens only after the null check above.
        boolean pauseValue = pauseEnabled;
        if (seekEnabled == null) {
            throw Util.missingProperty("seekEnabled", "seekEnabled", reader);
        }
        boolean seekValue = seekEnabled;
        if (landscapeEnabled == null) {
            throw Util.missingProperty("landscapeEnabled", "landscapeEnabled", reader);
        }
        boolean landscapeValue = landscapeEnabled;
        return new PlayerPropertiesEntity(pauseValue, seekValue, landscapeValue);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        PlayerPropertiesEntity entity = (PlayerPropertiesEntity) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null entity fails at once with this message. Callers that need null support wrap the
        // adapter with nullSafe().
        Objects.requireNonNull(entity, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Only the first name is written directly. Each later name is written by the helper call
        // that writes the value before it.
        writer.name("pauseEnabled");
        // writes the value, then the name of the next property
        BooleanField.writeThenName(entity.pauseEnabled, this.booleanAdapter, writer, "seekEnabled");
        BooleanField.writeThenName(entity.seekEnabled, this.booleanAdapter, writer, "landscapeEnabled");
        // writes the last value and closes the object
        BooleanFieldEnd.writeThenEnd(entity.landscapeEnabled, this.booleanAdapter, writer);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(PlayerPropertiesEntity)";
    }
}
