/*
 * Converts between a JSON object with keys "percentage" and "progressBarText" and a
 * NetworkOfferProgress.Percentage, using two delegate adapters fetched from Moshi once in the
 * constructor. fromJson reads both values in a single pass, in any key order, and builds the
 * result only after the object closes. toJson writes both keys back in a fixed order.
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

public final class NetworkOfferProgress_PercentageJsonAdapter extends JsonAdapter {
    /**
     * Matched names map to index 0 for percentage and 1 for progressBarText; the branches in
     * fromJson test these indices, so the order here must stay in step with them.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Float> percentageAdapter;
    public final JsonAdapter<String> progressBarTextAdapter;

    public NetworkOfferProgress_PercentageJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("percentage", "progressBarText");
        // Float.TYPE asks Moshi for the primitive float adapter rather than one for a nullable
        // Float.
        Class cls = Float.TYPE;
        kotlin.collections.EmptySet emptySet = kotlin.collections.EmptySet.INSTANCE;
        this.percentageAdapter = moshi.adapter(cls, emptySet, "percentage");
        this.progressBarTextAdapter = moshi.adapter(String.class, emptySet, "progressBarText");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Float percentage = null;
        String progressBarText = null;
        // Keys may arrive in any order; a repeated key overwrites the earlier value, so the last
        // occurrence wins.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // -1 means the name is not in options, so the name and its whole value are skipped and
            // unknown keys are ignored instead of failing.
            if (index != -1) {
                if (index != 0) {
                    if (index == 1 && (progressBarText = this.progressBarTextAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("progressBarText", "progressBarText", reader);
                    }
                } else if ((percentage = this.percentageAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("percentage", "percentage", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Presence is checked only after the object is fully consumed, and percentage is checked
        // first, so an object with neither key reports percentage as missing. Example:
        // {"percentage":0.4,"progressBarText":"40%"} yields Percentage(0.4f, "40%").
        if (percentage == null) {
            throw Util.missingProperty("percentage", "percentage", reader);
        }
        float floatValue = percentage.floatValue();
        if (progressBarText != null) {
            return new NetworkOfferProgress.Percentage(floatValue, progressBarText);
        }
        throw Util.missingProperty("progressBarText", "progressBarText", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        NetworkOfferProgress.Percentage percentage = (NetworkOfferProgress.Percentage) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected here instead of being written as JSON null.
        Objects.requireNonNull(percentage, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("percentage");
        se.a_2.a(percentage.percentage, this.percentageAdapter, writer, "progressBarText");
        this.progressBarTextAdapter.toJson(writer, percentage.progressBarText);
        writer.endObject();
    }

    public final String toString() {
        return "GeneratedJsonAdapter(NetworkOfferProgress.Percentage)";
    }
}
