package com.lanlevan.lanlevan.referral.data.remote.models;

import collections.EmptySetValue;

import com.lanlevan.lanlevan.models.ReferralCode;

import java.io.IOException;
import java.util.Objects;

import json.JsonAdapterRegistry;
import json.JsonInput;
import json.JsonOutput;
import json.JsonTypeAdapter;

import referralremote.RemoteReferralStatus;

public final class RemoteRedeemingReferralJsonAdapter extends JsonTypeAdapter<RemoteRedeemingReferral> {
    public final JsonTypeAdapter<ReferralCode> referralCodeAdapter;
    public final JsonTypeAdapter<RemoteReferralStatus> statusAdapter;
    public final JsonInput.Names options;

    public RemoteRedeemingReferralJsonAdapter(JsonAdapterRegistry moshi) {
        // Index order here fixes the selectName results: 0 is referralCode, 1 is status.
        JsonInput.Names of = JsonInput.Names.of(new String[]{"referralCode", "status"});
        this.options = of;
        JsonTypeAdapter<ReferralCode> adapter = moshi.adapter(ReferralCode.class, EmptySetValue.INSTANCE, "referralCode");
        this.referralCodeAdapter = adapter;
        JsonTypeAdapter<RemoteReferralStatus> adapter2 =
                moshi.adapter(RemoteReferralStatus.class, EmptySetValue.INSTANCE, "status");
        this.statusAdapter = adapter2;
    }

    @Override
    public RemoteRedeemingReferral fromJson(JsonInput reader) throws IOException {
        reader.beginObject();
        ReferralCode referralCode = null;
        RemoteReferralStatus status = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // Unknown keys are skipped with their values, so extra server fields do not fail
            // parsing.
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                // A key repeated in the object overwrites the earlier value; a missing key leaves
                // null, and no required-field check follows.
                referralCode = referralCodeAdapter.fromJson(reader);
            } else if (selectName == 1) {
                status = statusAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        return new RemoteRedeemingReferral(referralCode, status);
    }

    @Override
    public void toJson(JsonOutput writer, RemoteRedeemingReferral value) throws IOException {
        // Only the top-level object must be non-null; null fields are passed to their adapters as
        // they are.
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
        // 44 is only an initial capacity; the builder grows if the text is longer.
        StringBuilder builder = new StringBuilder(44);
        builder.append("GeneratedJsonAdapter(");
        builder.append("RemoteRedeemingReferral");
        builder.append(')');
        String sb2 = builder.toString();
        return sb2;
    }
}
