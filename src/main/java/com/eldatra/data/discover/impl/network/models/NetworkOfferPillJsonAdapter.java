/*
 * Reads and writes NetworkOfferPill as a JSON object with "isDefault", "type" and "position". The
 * constructor gets one delegate adapter per field from Moshi. fromJson takes the properties in any
 * order and skips unknown names. It rejects an explicit null as soon as it reads one. After the
 * object ends, it requires all three properties to have been seen before it builds the pill.
 * toJson writes the properties in a fixed order and rejects a null value.
 */
package com.eldatra.data.discover.impl.network.models;

import gt0.a0_2;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

public final class NetworkOfferPillJsonAdapter
extends JsonAdapter {
    /**
     * Indices 0, 1 and 2 stand for isDefault, type and position, and the nested branches in
     * fromJson depend on this order.
     */
    public final JsonReader.Options options = JsonReader.Options.of("isDefault", "type", "position");
    public final JsonAdapter<Boolean> isDefaultAdapter;
    public final JsonAdapter<Integer> positionAdapter;
    public final JsonAdapter<String> typeAdapter;

    public NetworkOfferPillJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Boolean.TYPE and Integer.TYPE ask for primitive adapters, but fromJson still returns
        // boxed objects, so the results are null-checked below.
        this.isDefaultAdapter = moshi.adapter(Boolean.TYPE, kotlin.collections.EmptySet.INSTANCE, "isDefault");
        this.typeAdapter = moshi.adapter(String.class, kotlin.collections.EmptySet.INSTANCE, "type");
        this.positionAdapter = moshi.adapter(Integer.TYPE, kotlin.collections.EmptySet.INSTANCE, "position");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // These boxed locals also mark whether a property was seen: a null after the loop means
        // that property was absent.
        Integer position = null;
        Boolean isDefault = null;
        String type = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                // unknown property: skip its name and value
                reader.skipName();
                reader.skipValue();
                continue;
            }
            // Index 0 falls through to the isDefault read at the bottom, 1 reads type, 2 reads
            // position, and any other index is ignored.
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) continue;
                    position = this.positionAdapter.fromJson(reader);
                    if (position == null) {
                        throw Util.unexpectedNull("position", "position", reader);
                    }
                    continue;
                }
                type = this.typeAdapter.fromJson(reader);
                if (type != null) continue;
                throw Util.unexpectedNull("type", "type", reader);
            }
            isDefault = this.isDefaultAdapter.fromJson(reader);
            // {"isDefault":null} fails here with unexpectedNull, while leaving isDefault out
            // entirely fails later with missingProperty.
            if (isDefault != null) continue;
            throw Util.unexpectedNull("isDefault", "isDefault", reader);
        }
        reader.e();
        // Missing properties are checked in declaration order, so an object that lacks both type
        // and position reports type.
        if (isDefault == null) {
            throw Util.missingProperty("isDefault", "isDefault", reader);
        }
        // Unboxing waits until after the null check, since calling booleanValue on null would
        // throw NullPointerException.
        boolean isDefaultValue = isDefault.booleanValue();
        if (type == null) {
            throw Util.missingProperty("type", "type", reader);
        }
        if (position == null) {
            throw Util.missingProperty("position", "position", reader);
        }
        int positionValue = position.intValue();
        return new NetworkOfferPill(isDefaultValue, type, positionValue);
    }

    @Override
    public final void toJson(JsonWriter writer, Object object) throws IOException {
        NetworkOfferPill networkOfferPill = (NetworkOfferPill)object;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (networkOfferPill != null) {
            writer.beginObject();
            writer.name("isDefault");
            // writes the value, then the next property name
            se.a_2.a(networkOfferPill.isDefault, this.isDefaultAdapter, writer, "type");
            this.typeAdapter.toJson(writer, networkOfferPill.type);
            writer.name("position");
            // writes the last value and closes the object
            a0_2.a(networkOfferPill.position, this.positionAdapter, writer);
            return;
        }
        // Only non-null pills can be written; callers that need to write null must use the
        // nullSafe wrapper named in the message.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkOfferPill)";
    }
}
