/*
 * Converts WalmartOrderHistoryItem to and from a JSON object with the required string keys orderId
 * and detailsUrl. The constructor fixes the key table and gets one String adapter, which serves
 * both keys. fromJson loops over the object's members, stores matched values and skips the rest,
 * then checks that both were set before building the item. toJson writes the two keys in table
 * order.
 */
package com.lanlevan.lanlevan.pelmedor.processors.walmart.data;

import java.io.IOException;

import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

/**
 * ADAPTER GENERATED FROM [WalmartOrderHistoryItem]
 *
 * Used for Moshi, to convert a json string to an [WalmartOrderHistoryItem]
 **/
public final class WalmartOrderHistoryItemJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public WalmartOrderHistoryItemJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        // orderId is index 0 and detailsUrl index 1; the switch in fromJson depends on this order.
        this.options = JsonReader.Options.of("orderId", "detailsUrl");

        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "orderId");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(WalmartOrderHistoryItem)";
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        String orderId = null;
        String detailsUrl = null;

        while (true) {
            boolean hasNext = reader.hasNext();
            if (!hasNext) break;

            // For a key not in the table, selectName returns -1 and leaves the name unread, so the
            // name is skipped together with its value.
            switch (reader.selectName(this.options)) {
                case -1: {
                    // Unknown name, skip it
                    reader.skipName();
                    reader.skipValue();
                    break;
                }

                case 0: {
                    orderId = this.stringAdapter.fromJson(reader);
                    // A JSON null for either key fails here at once, so the constructor never
                    // receives null and hashCode can dereference both fields.
                    if (orderId == null) {
                        throw Util.unexpectedNull("orderId", "orderId", reader);
                    }

                    break;
                }

                case 1: {
                    detailsUrl = this.stringAdapter.fromJson(reader);
                    if (detailsUrl == null) {
                        throw Util.unexpectedNull("detailsUrl", "detailsUrl", reader);
                    }

                    break;
                }
            }
        }

        reader.endObject();

        // Missing keys can only be found after the loop, e.g. {"orderId":"1"} passes the loop and
        // fails on detailsUrl below.
        if (orderId == null) {
            throw Util.missingProperty("orderId", "orderId", reader);
        }

        if (detailsUrl == null) {
            throw Util.missingProperty("detailsUrl", "detailsUrl", reader);
        }

        WalmartOrderHistoryItem walmartOrderHistoryItem = new WalmartOrderHistoryItem(orderId, detailsUrl);
        return walmartOrderHistoryItem;
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        WalmartOrderHistoryItem value_ = (WalmartOrderHistoryItem) value;

        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null items are refused; nullSafe() is needed to write nullable values.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        writer.name("orderId");
        this.stringAdapter.toJson(writer, value_.orderId);
        writer.name("detailsUrl");
        this.stringAdapter.toJson(writer, value_.detailsUrl);
        writer.endObject();
    }
}
