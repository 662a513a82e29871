/*
 * Converts RedeemingReferral to and from JSON with Moshi, using field adapters fetched once from
 * the Moshi instance in the constructor. Reading matches each key against options built from
 * "referralCode" and "status". It skips unknown keys and returns an object even when keys are
 * missing. Writing needs a non-null value and always emits both keys in the same order.
 */
package com.lanlevan.lanlevan.referral.domain.models;

import kotlin.collections.EmptySet;

import com.lanlevan.lanlevan.models.ReferralCode;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;

import referraldomain.ReferralStatus;

public final class RedeemingReferralJsonAdapter extends JsonAdapter<RedeemingReferral> {
    public final JsonAdapter<ReferralCode> referralCodeAdapter;
    public final JsonAdapter<ReferralStatus> statusAdapter;
    public final JsonReader.Options options;

    public RedeemingReferralJsonAdapter(Moshi moshi) {
        // The order of these names fixes the indices 0 and 1 tested in fromJson, so reordering
        // them means changing those branches too.
        JsonReader.Options of = JsonReader.Options.of(new String[]{"referralCode", "status"});
        this.options = of;
        JsonAdapter<ReferralCode> adapter = moshi.adapter(ReferralCode.class, EmptySet.INSTANCE, "referralCode");
        this.referralCodeAdapter = adapter;
        JsonAdapter<ReferralStatus> adapter2 = moshi.adapter(ReferralStatus.class, EmptySet.INSTANCE, "status");
        this.statusAdapter = adapter2;
    }

    @Override
    public RedeemingReferral fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        ReferralCode referralCode = null;
        ReferralStatus status = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // -1 means the key is not in options, so its name and value are both skipped and
            // reading can continue.
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                // If a key appears twice, the later value overwrites the earlier one.
                referralCode = referralCodeAdapter.fromJson(reader);
            } else if (selectName == 1) {
                status = statusAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // Absent keys leave their fields null, because nothing here checks that both were present.
        return new RedeemingReferral(referralCode, status);
    }

    @Override
    public void toJson(JsonWriter writer, RedeemingReferral value) throws IOException {
        // Throws NullPointerException for a null value; the message points to nullSafe() for
        // nullable writes.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("referralCode");
        referralCodeAdapter.toJson(writer, value.referralCode);
        writer.name("status");
        statusAdapter.toJson(writer, value.status);
        writer.endObject();
    }

    @Override
    public String toString() {
        // 32 is only the builder's initial capacity. The result is
        // "GeneratedJsonAdapter(RedeemingReferral)".
        StringBuilder builder = new StringBuilder(32);
        builder.append("GeneratedJsonAdapter(");
        builder.append("RedeemingReferral");
        builder.append(')');
        String sb2 = builder.toString();
        return sb2;
    }
}
