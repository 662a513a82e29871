/*
 * Moshi JSON adapter that converts ZillionsInfo to and from a JSON object with three named
 * members. The constructor builds a name lookup table and gets delegate adapters from Moshi for
 * the date type and for long. fromJson accepts the members in any order, while toJson writes them
 * in a fixed order. Reading fails if any of the three members is JSON null or absent.
 */
package com.lanlevan.lanlevan.zillions.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import time.DateTimeValue;

public final class ZillionsInfoJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    public final JsonAdapter<DateTimeValue> dateTimeValueAdapter;

    public final JsonAdapter<Long> longAdapter;

    public ZillionsInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName returns the position of a name in this list (0, 1 or 2), and the branches in
        // fromJson depend on it. Reordering these names means reordering those branches.
        this.options = JsonReader.Options.of("redeemEntriesEndDate", "liveDrawingStartDate", "jackpotAmount");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.dateTimeValueAdapter = moshi.adapter(DateTimeValue.class, noAnnotations, "redeemEntriesEndDate");
        // Long.TYPE asks Moshi for the adapter for primitive long.
        this.longAdapter = moshi.adapter(Long.TYPE, noAnnotations, "jackpotAmount");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // A null here means the member has not been seen yet. These are checked only after the
        // object ends.
        DateTimeValue redeemEntriesEndDate = null;
        DateTimeValue liveDrawingStartDate = null;
        Long jackpotAmount = null;
        while (reader.hasNext()) {
            // -1 means the name is not one of the three options.
            int index = reader.selectName(this.options);
            if (index != -1) {
                // If a member appears twice it is read twice, and the later value wins.
                if (index == 0) {
                    redeemEntriesEndDate = this.dateTimeValueAdapter.fromJson(reader);
                    if (redeemEntriesEndDate == null) {
                        throw Util.unexpectedNull("redeemEntriesEndDate", "redeemEntriesEndDate", reader);
                    }
                } else if (index == 1) {
                    liveDrawingStartDate = this.dateTimeValueAdapter.fromJson(reader);
                    if (liveDrawingStartDate == null) {
                        throw Util.unexpectedNull("liveDrawingStartDate", "liveDrawingStartDate", reader);
                    }
                } else if (index == 2 && (jackpotAmount = this.longAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("jackpotAmount", "jackpotAmount", reader);
                }
            } else {
                // The name and value of an unknown member are both skipped, so extra fields don't
                // stop parsing.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (redeemEntriesEndDate == null) {
            throw Util.missingProperty("redeemEntriesEndDate", "redeemEntriesEndDate", reader);
        }
        if (liveDrawingStartDate == null) {
            throw Util.missingProperty("liveDrawingStartDate", "liveDrawingStartDate", reader);
        }
        // Example: an object that has both dates but no jackpotAmount passes the two checks above,
        // skips this return and throws missingProperty for jackpotAmount.
        if (jackpotAmount != null) {
            return new ZillionsInfo(redeemEntriesEndDate, liveDrawingStartDate, jackpotAmount.longValue());
        }
        throw Util.missingProperty("jackpotAmount", "jackpotAmount", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ZillionsInfo zillionsInfo = (ZillionsInfo) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is never written as JSON null; this adapter throws instead.
        if (zillionsInfo == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("redeemEntriesEndDate");
        this.dateTimeValueAdapter.toJson(writer, zillionsInfo.redeemEntriesEndDate);
        writer.name("liveDrawingStartDate");
        this.dateTimeValueAdapter.toJson(writer, zillionsInfo.liveDrawingStartDate);
        writer.name("jackpotAmount");
        // The amount is boxed to match the JsonAdapter<Long> delegate.
        this.longAdapter.toJson(writer, Long.valueOf(zillionsInfo.jackpotAmount));
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ZillionsInfo)";
    }
}
