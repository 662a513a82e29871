/*
 * Converts NetworkPlayerProperties to and from a JSON object with keys pauseEnabled, seekEnabled
 * and landscapeEnabled. Reading walks the object's names, matches each against the prepared
 * options table and stores the boolean decoded by one shared Moshi boolean adapter. Only after the
 * whole object is consumed does it check that all three keys were seen. Writing emits the three
 * keys in the same fixed order, through helper calls that each receive the next key name.
 */
package com.eldatra.data.videoads.impl.network.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import jsonending.LastBooleanWriter;

import jsonwriting.BooleanValueWriter;

import kotlin.collections.EmptySet;

public final class NetworkPlayerPropertiesJsonAdapter extends JsonAdapter {

    /**
     * Key table for selectName: indexes 0, 1 and 2 match pauseEnabled, seekEnabled and
     * landscapeEnabled, so this order must stay in step with the branches in fromJson.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<Boolean> booleanAdapter;

    public NetworkPlayerPropertiesJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("pauseEnabled", "seekEnabled", "landscapeEnabled");
        // A single adapter for the primitive boolean type serves all three fields; the last
        // argument is the property name Moshi uses in its error messages.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "pauseEnabled");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Null means the key has not been read yet; if a key appears twice, its last value wins.
        Boolean pauseEnabled = null;
        Boolean seekEnabled = null;
        Boolean landscapeEnabled = null;
        while (true) {
            boolean hasNext = reader.hasNext();
            JsonAdapter<Boolean> adapter = this.booleanAdapter;
            if (!hasNext) {
                reader.endObject();
                // Missing keys are reported in declaration order, so an object lacking both
                // pauseEnabled and landscapeEnabled reports pauseEnabled.
                if (pauseEnabled == null) {
                    throw Util.missingProperty("pauseEnabled", "pauseEnabled", reader);
                } else if (seekEnabled == null) {
                    throw Util.missingProperty("seekEnabled", "seekEnabled", reader);
                } else if (landscapeEnabled != null) {
                    return new NetworkPlayerProperties(pauseEnabled.booleanValue(), seekEnabled.booleanValue(), landscapeEnabled.booleanValue());
                } else {
                    throw Util.missingProperty("landscapeEnabled", "landscapeEnabled", reader);
                }
            } else {
                int index = reader.selectName(this.options);
                // -1 means an unknown key, whose name and value are skipped so that extra fields
                // do not stop parsing.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                landscapeEnabled = adapter.fromJson(reader);
                                // An explicit JSON null is rejected at once with unexpectedNull,
                                // while an absent key only fails after the object ends.
                                if (landscapeEnabled == null) {
                                    throw Util.unexpectedNull("landscapeEnabled", "landscapeEnabled", reader);
                                }
                            }
                        } else {
                            seekEnabled = adapter.fromJson(reader);
                            if (seekEnabled == null) {
                                throw Util.unexpectedNull("seekEnabled", "seekEnabled", reader);
                            }
                        }
                    } else {
                        pauseEnabled = adapter.fromJson(reader);
                        if (pauseEnabled == null) {
                            throw Util.unexpectedNull("pauseEnabled", "pauseEnabled", reader);
                        }
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        NetworkPlayerProperties networkPlayerProperties = (NetworkPlayerProperties) obj;
        Objects.requireNonNull(networkPlayerProperties, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("pauseEnabled");
        JsonAdapter<Boolean> adapter = this.booleanAdapter;
        // Each value call also receives the following key, so seekEnabled and landscapeEnabled are
        // never named through writer.name here.
        BooleanValueWriter.writeThenName(networkPlayerProperties.pauseEnabled, adapter, writer, "seekEnabled");
        BooleanValueWriter.writeThenName(networkPlayerProperties.seekEnabled, adapter, writer, "landscapeEnabled");
        // writes the last value and closes the object
        LastBooleanWriter.writeThenEnd(networkPlayerProperties.landscapeEnabled, adapter, writer);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkPlayerProperties)";
    }
}
