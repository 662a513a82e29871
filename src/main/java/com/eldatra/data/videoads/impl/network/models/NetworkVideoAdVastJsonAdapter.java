/*
 * Reads and writes NetworkVideoAdVast as a JSON object with three keys, vendorKey, verificationURL
 * and verificationParams, all through one String adapter. fromJson rejects an explicit null for a
 * key as soon as it is read, and a missing key once the object ends, so any instance it builds has
 * all three strings. toJson writes the three keys in the same order.
 */
package com.eldatra.data.videoads.impl.network.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkVideoAdVastJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkVideoAdVast)";
    }

    public NetworkVideoAdVastJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Option indices 0 to 2 follow this order and drive the branching in fromJson.
        this.options = JsonReader.Options.of("vendorKey", "verificationURL", "verificationParams");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "vendorKey");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String vendorKey = null;
        String verificationUrl = null;
        String verificationParams = null;
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options, and that name and its value are
            // skipped.
            int index = reader.selectName(this.options);
            if (index != -1) {
                // The nested ifs act as a switch on indices 0, 1 and 2; each assignment sits
                // inside its condition, so the null check sees the value just read.
                if (index != 0) {
                    if (index != 1) {
                        // Only index 2 can reach this point, because options holds three names.
                        if (index == 2 && (verificationParams = this.stringAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("verificationParams", "verificationParams", reader);
                        }
                    } else if ((verificationUrl = this.stringAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("verificationUrl", "verificationURL", reader);
                    }
                } else if ((vendorKey = this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("vendorKey", "vendorKey", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();


        // The checks run in field order, so when several keys are missing the error names
        // vendorKey first.
        if (vendorKey == null) {
            throw Util.missingProperty("vendorKey", "vendorKey", reader);
        }
        if (verificationUrl == null) {
            throw Util.missingProperty("verificationUrl", "verificationURL", reader);
        }
        if (verificationParams == null) {
            throw Util.missingProperty("verificationParams", "verificationParams", reader);
        }
        return new NetworkVideoAdVast(vendorKey, verificationUrl, verificationParams);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        NetworkVideoAdVast networkVideoAdVast = (NetworkVideoAdVast) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(networkVideoAdVast, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("vendorKey");
        this.stringAdapter.toJson(writer, networkVideoAdVast.vendorKey);
        writer.name("verificationURL");
        this.stringAdapter.toJson(writer, networkVideoAdVast.verificationUrl);
        writer.name("verificationParams");
        this.stringAdapter.toJson(writer, networkVideoAdVast.verificationParams);
        writer.endObject();
    }
}
