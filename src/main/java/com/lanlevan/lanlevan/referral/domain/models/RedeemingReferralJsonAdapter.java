package com.lanlevan.lanlevan.referral.domain.models;

import collections.EmptySetValue;

import com.lanlevan.lanlevan.models.ReferralCode;

import java.io.IOException;
import java.util.Objects;

import json.JsonAdapterRegistry;
import json.JsonInput;
import json.JsonOutput;
import json.JsonTypeAdapter;

import referraldomain.ReferralStatus;

public final class RedeemingReferralJsonAdapter extends JsonTypeAdapter<RedeemingReferral> {
    public final JsonTypeAdapter<ReferralCode> referralCodeAdapter;
    public final JsonTypeAdapter<ReferralStatus> statusAdapter;
    public final JsonInput.Names options;

    public RedeemingReferralJsonAdapter(JsonAdapterRegistry moshi) {
        // Index order here fixes the selectName results: 0 is referralCode, 1 is status.
        JsonInput.Names of = JsonInput.Names.of(new String[]{"referralCode", "status"});
        this.options = of;
        JsonTypeAdapter<ReferralCode> adapter = moshi.adapter(ReferralCode.class, EmptySetValue.INSTANCE, "referralCode");
        this.referralCodeAdapter = adapter;
        JsonTypeAdapter<ReferralStatus> adapter2 = moshi.adapter(ReferralStatus.class, EmptySetValue.INSTANCE, "status");
        this.statusAdapter = adapter2;
    }

    @Override
    public RedeemingReferral fromJson(JsonInput reader) throws IOException {
        reader.beginObject();
        ReferralCode referralCode = null;
        ReferralStatus status = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // Unknown keys are skipped with their values, so extra fields do not fail parsing.
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                // A repeated key overwrites the earlier value; a missing key leaves null, with no
                // required-field check.
                referralCode = referralCodeAdapter.fromJson(reader);
            } else if (selectName == 1) {
                status = statusAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        return new RedeemingReferral(referralCode, status);
    }

    @Override
    public void toJson(JsonOutput writer, RedeemingReferral value) throws IOException {
        // Only the top-level object must be non-null; null fields go to their adapters as they
        // are.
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
        StringBuilder builder = new StringBuilder(32);
        builder.append("GeneratedJsonAdapter(");
        builder.append("RedeemingReferral");
        builder.append(')');
        String sb2 = builder.toString();
        return sb2;
    }
}
