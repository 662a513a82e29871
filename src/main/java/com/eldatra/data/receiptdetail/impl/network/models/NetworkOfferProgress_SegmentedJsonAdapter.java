/*
 * Converts between a JSON object with integer keys "value" and "valueRequired" plus a string
 * "progressBarText" and a NetworkOfferProgress.Segmented. The constructor fetches one integer
 * adapter and one string adapter from Moshi. fromJson reads the object in one pass in any key
 * order, then checks that all three keys were present. toJson writes them back in a fixed order.
 */
package com.eldatra.data.receiptdetail.impl.network.models;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkOfferProgress_SegmentedJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> progressBarTextAdapter;
    public final JsonAdapter<Integer> valueAdapter;

    public NetworkOfferProgress_SegmentedJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Indices 0, 1 and 2 follow this order and drive the nested branches in fromJson.
        this.options = JsonReader.Options.of("value", "valueRequired", "progressBarText");
        Class cls = Integer.TYPE;
        kotlin.collections.EmptySet emptySet = kotlin.collections.EmptySet.INSTANCE;
        // One primitive-int adapter serves both integer keys, value and valueRequired.
        this.valueAdapter = moshi.adapter(cls, emptySet, "value");
        this.progressBarTextAdapter = moshi.adapter(String.class, emptySet, "progressBarText");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer value = null;
        Integer valueRequired = null;
        String progressBarText = null;
        // A repeated key overwrites its earlier value; unknown keys, which get index -1, are
        // skipped together with their values.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2 && (progressBarText = this.progressBarTextAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("progressBarText", "progressBarText", reader);
                        }
                    } else if ((valueRequired = this.valueAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("valueRequired", "valueRequired", reader);
                    }
                } else if ((value = this.valueAdapter.fromJson(reader)) == null) {
                    // The Util error calls take the property name first and the JSON key second,
                    // here "value__" and "value".
                    throw Util.unexpectedNull("value__", "value", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checks run in the order value, valueRequired, progressBarText, so the first absent key
        // in that order is the one reported. Example: {"progressBarText":"2 of
        // 5","valueRequired":5,"value":2} yields Segmented(2, 5, "2 of 5").
        if (value == null) {
            throw Util.missingProperty("value__", "value", reader);
        }
        int intValue = value.intValue();
        if (valueRequired == null) {
            throw Util.missingProperty("valueRequired", "valueRequired", reader);
        }
        int requiredValue = valueRequired.intValue();
        if (progressBarText != null) {
            return new NetworkOfferProgress.Segmented(intValue, requiredValue, progressBarText);
        }
        throw Util.missingProperty("progressBarText", "progressBarText", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        NetworkOfferProgress.Segmented segmented = (NetworkOfferProgress.Segmented) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(segmented, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("value");
        // Keys are written in the order value, valueRequired, progressBarText. The names of the
        // later two are passed into these two calls rather than written with writer.name here.
        vf.a_2.a(segmented.value, this.valueAdapter, writer, "valueRequired");
        vf.a_2.a(segmented.valueRequired, this.valueAdapter, writer, "progressBarText");
        this.progressBarTextAdapter.toJson(writer, segmented.progressBarText);
        writer.endObject();
    }

    public final String toString() {
        return "GeneratedJsonAdapter(NetworkOfferProgress.Segmented)";
    }
}
