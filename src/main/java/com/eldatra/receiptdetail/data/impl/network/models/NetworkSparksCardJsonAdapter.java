/*
 * Reads and writes NetworkSparksCard as a JSON object with one sparks number, and hands the number
 * to Moshi's adapter for the primitive int type. fromJson takes fields in any order, skips unknown
 * ones, and fails when sparks is null or absent. toJson opens the object and names the field, then
 * passes the value to a helper.
 */
package com.eldatra.receiptdetail.data.impl.network.models;

import java.io.IOException;
import java.util.Objects;

import jsonhelpers.IntFieldWriter;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class NetworkSparksCardJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Integer> intAdapter;
    public final JsonReader.Options options;

    public NetworkSparksCardJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("sparks");
        // Integer.TYPE is the primitive int class, so the adapter is looked up for int rather than
        // for the boxed Integer.
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "sparks");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed so that null can mean no sparks field has been read yet; for example, {} leaves it
        // null and fails below, while {"sparks":0} passes.
        Integer sparks = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    continue;
                }
                case 0: {
                    sparks = this.intAdapter.fromJson(reader);
                    if (sparks == null) {
                        throw Util.unexpectedNull("sparks", "sparks", reader);
                    }
                    continue;
                }
                default: {
                    continue;
                }
            }
        }
        reader.endObject();
        if (sparks == null) {
            throw Util.missingProperty("sparks", "sparks", reader);
        }
        // Unboxes the checked value into the constructor's int parameter.
        return new NetworkSparksCard(sparks);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        NetworkSparksCard value_ = (NetworkSparksCard) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("sparks");
        // Writes the value and closes the object.
        IntFieldWriter.writeAndEndObject(value_.sparks, this.intAdapter, writer);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkSparksCard)";
    }
}
