/*
 * Converts between JSON objects and ReferralProfileResponse for Moshi. fromJson reads names in any
 * order and matches each against a fixed option list. It collects each value into a nullable local
 * and builds the response only after the object closes and all four values have been seen. An
 * explicit JSON null or an absent key raises an error naming the property. toJson writes the four
 * properties in option order, using the same two delegate adapters that the constructor obtains
 * from Moshi.
 */
package com.eldatra.data.referrals.impl.network.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import jsonwriting.IntValueWriting;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class ReferralProfileResponseJsonAdapter extends JsonAdapter<ReferralProfileResponse> {

    /**
     * Shared by both point fields. It is built for primitive int, so it yields boxed Integers that
     * fromJson unboxes at construction.
     */
    public final JsonAdapter<Integer> intAdapter;


    /**
     * Indices returned by selectName follow this order: 0 advocatePoints, 1 referredPoints, 2
     * referralCode, 3 qrLink.
     */
    public final JsonReader.Options options = JsonReader.Options.of("advocatePoints", "referredPoints", "referralCode", "qrLink");

    public final JsonAdapter<String> stringAdapter;

    public ReferralProfileResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "advocatePoints");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "referralCode");
    }

    @Override
    public final ReferralProfileResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer advocatePoints = null;
        Integer referredPoints = null;
        String referralCode = null;
        String qrLink = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    advocatePoints = this.intAdapter.fromJson(reader);
                    // A present key with a JSON null value is rejected here, separately from the
                    // missing-key check after the loop.
                    if (advocatePoints == null) {
                        throw Util.unexpectedNull("advocatePoints", "advocatePoints", reader);
                    }
                } else if (index == 1) {
                    referredPoints = this.intAdapter.fromJson(reader);
                    if (referredPoints == null) {
                        throw Util.unexpectedNull("referredPoints", "referredPoints", reader);
                    }
                } else if (index == 2) {
                    referralCode = this.stringAdapter.fromJson(reader);
                    if (referralCode == null) {
                        throw Util.unexpectedNull("referralCode", "referralCode", reader);
                    }
                } else if (index == 3 && (qrLink = this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("qrLink", "qrLink", reader);
                }
            } else {
                // A name not in options gives -1. Both the name and its value are skipped, so
                // extra fields in the object are ignored.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys are reported in option order, so an object lacking both referredPoints and
        // qrLink reports referredPoints first.
        if (advocatePoints == null) {
            throw Util.missingProperty("advocatePoints", "advocatePoints", reader);
        } else if (referredPoints == null) {
            throw Util.missingProperty("referredPoints", "referredPoints", reader);
        } else if (referralCode == null) {
            throw Util.missingProperty("referralCode", "referralCode", reader);
        } else if (qrLink != null) {
            return new ReferralProfileResponse(advocatePoints.intValue(), referredPoints.intValue(), referralCode, qrLink);
        } else {
            throw Util.missingProperty("qrLink", "qrLink", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, ReferralProfileResponse value) throws IOException {
        ReferralProfileResponse response = value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected here; writing nullable values needs the nullSafe wrapper that
        // the message names.
        Objects.requireNonNull(response, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("advocatePoints");
        // The next call writes a value, so this call must leave the name referredPoints written
        // after the advocatePoints int; the next line likewise expects referralCode.
        IntValueWriting.writeThenName(response.advocatePoints, this.intAdapter, writer, "referredPoints");
        IntValueWriting.writeThenName(response.referredPoints, this.intAdapter, writer, "referralCode");
        this.stringAdapter.toJson(writer, response.referralCode);
        writer.name("qrLink");
        this.stringAdapter.toJson(writer, response.qrLink);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ReferralProfileResponse)";
    }
}
