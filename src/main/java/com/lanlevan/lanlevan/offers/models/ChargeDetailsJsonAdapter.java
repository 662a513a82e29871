/*
 * Converts ChargeDetails to and from a JSON object with five keys. Reading walks the object once
 * and matches each key against the preselected options by index. When a key repeats, the last
 * value wins. The object is built only after all five values are confirmed present and non-null.
 * Writing emits the keys in the same order as the options, with one int adapter shared by the four
 * integer fields and a float adapter for the ratio.
 */
package com.lanlevan.lanlevan.offers.models;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

public final class ChargeDetailsJsonAdapter extends JsonAdapter<ChargeDetails> {
    public final JsonAdapter<Float> floatAdapter;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonReader.Options options;

    public ChargeDetailsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // These key positions define the indices tested in the read loop: 0 to 3 are the ints and
        // 4 is the ratio.
        this.options = JsonReader.Options.of("currentSparksApplied", "currentPointsCharge", "minSparksAppliedAllowed", "maxSparksAppliedAllowed", "conversionRatio");
        Class<Integer> intType = int.class;
        EmptySet noAnnotations = EmptySet.INSTANCE;
        // The string argument is the field name Moshi uses in error messages. The single int
        // adapter serves all four int fields, even though it carries the first field's name.
        this.intAdapter = moshi.adapter(intType, noAnnotations, "currentSparksApplied");
        this.floatAdapter = moshi.adapter(float.class, noAnnotations, "conversionRatio");
    }

    @Override // yj0.t_2
    public final ChargeDetails b(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // The locals start as null, so a local that is still null after the loop means its key
        // never appeared. A primitive would give no way to tell absence from zero.
        Float conversionRatio = null;
        Integer currentSparksApplied = null;
        Integer currentPointsCharge = null;
        Integer minSparksAppliedAllowed = null;
        Integer maxSparksAppliedAllowed = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // An index of -1 means a key outside the five options. Both the name and its value are
            // skipped, so an extra "x":1 entry is ignored rather than failing the read.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                Integer value = this.intAdapter.fromJson(reader);
                // A JSON null for a required int is rejected at once instead of being stored.
                if (value == null) {
                    throw Util.m("currentSparksApplied", "currentSparksApplied", reader);
                }
                currentSparksApplied = Integer.valueOf(value.intValue());
            } else if (index == 1) {
                Integer value = this.intAdapter.fromJson(reader);
                if (value == null) {
                    throw Util.m("currentPointsCharge", "currentPointsCharge", reader);
                }
                currentPointsCharge = Integer.valueOf(value.intValue());
            } else if (index == 2) {
                Integer value = this.intAdapter.fromJson(reader);
                if (value == null) {
                    throw Util.m("minSparksAppliedAllowed", "minSparksAppliedAllowed", reader);
                }
                minSparksAppliedAllowed = Integer.valueOf(value.intValue());
            } else if (index == 3) {
                Integer value = this.intAdapter.fromJson(reader);
                if (value == null) {
                    throw Util.m("maxSparksAppliedAllowed", "maxSparksAppliedAllowed", reader);
                }
                maxSparksAppliedAllowed = Integer.valueOf(value.intValue());
            } else if (index == 4 && (conversionRatio = this.floatAdapter.fromJson(reader)) == null) {
                throw Util.m("conversionRatio", "conversionRatio", reader);
            }
        }
        reader.d();
        // A missing key makes the read throw. The checks run in option order, so if both
        // minSparksAppliedAllowed and conversionRatio are absent, the error concerns
        // minSparksAppliedAllowed.
        if (currentSparksApplied == null) {
            throw Util.g("currentSparksApplied", "currentSparksApplied", reader);
        }
        int currentSparksAppliedValue = currentSparksApplied.intValue();
        if (currentPointsCharge == null) {
            throw Util.g("currentPointsCharge", "currentPointsCharge", reader);
        }
        int currentPointsChargeValue = currentPointsCharge.intValue();
        if (minSparksAppliedAllowed == null) {
            throw Util.g("minSparksAppliedAllowed", "minSparksAppliedAllowed", reader);
        }
        int minSparksAppliedAllowedValue = minSparksAppliedAllowed.intValue();
        if (maxSparksAppliedAllowed == null) {
            throw Util.g("maxSparksAppliedAllowed", "maxSparksAppliedAllowed", reader);
        }
        int maxSparksAppliedAllowedValue = maxSparksAppliedAllowed.intValue();
        if (conversionRatio != null) {
            return new ChargeDetails(conversionRatio.floatValue(), currentSparksAppliedValue, currentPointsChargeValue, minSparksAppliedAllowedValue, maxSparksAppliedAllowedValue);
        }
        throw Util.g("conversionRatio", "conversionRatio", reader);
    }

    @Override // yj0.t_2
    public final void f(JsonWriter writer, ChargeDetails chargeDetails) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writing a null value throws instead of emitting JSON null. Nullable use needs the
        // nullSafe wrapper that the message names.
        if (chargeDetails == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        // Only the first key is written directly. Each following helper call gets one field's
        // value plus the name of the key after it. The ratio value is written last, just before
        // the object closes.
        writer.name("currentSparksApplied");
        b8.b_2.e(chargeDetails.currentSparksApplied, this.intAdapter, writer, "currentPointsCharge");
        b8.b_2.e(chargeDetails.currentPointsCharge, this.intAdapter, writer, "minSparksAppliedAllowed");
        b8.b_2.e(chargeDetails.minSparksAppliedAllowed, this.intAdapter, writer, "maxSparksAppliedAllowed");
        b8.b_2.e(chargeDetails.maxSparksAppliedAllowed, this.intAdapter, writer, "conversionRatio");
        this.floatAdapter.toJson(writer, Float.valueOf(chargeDetails.conversionRatio));
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ChargeDetails)";
    }
}
