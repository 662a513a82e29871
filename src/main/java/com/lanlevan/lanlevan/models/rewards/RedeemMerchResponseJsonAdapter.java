/*
 * Reads and writes RedeemMerchResponse as a JSON object with four optional string keys, all
 * handled by one shared nullable string adapter. fromJson accepts the keys in any order and skips
 * unknown ones. It never fails on a missing or null key; absent values stay null. toJson writes
 * all four keys in table order.
 */
package com.lanlevan.lanlevan.models.rewards;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class RedeemMerchResponseJsonAdapter extends JsonAdapter<RedeemMerchResponse> {

    /**
     * Indexes 0 to 3 are the values the branch chain in fromJson compares against.
     */
    public final JsonReader.Options options = JsonReader.Options.of("redemptionId", "userId", "message", "shippingTimeText");

    public final JsonAdapter<String> nullableStringAdapter;

    public RedeemMerchResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // One string adapter serves all four properties because they share the same type and have
        // no qualifiers.
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "redemptionId");
    }

    @Override
    public RedeemMerchResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String redemptionId = null;
        String userId = null;
        String message = null;
        String shippingTimeText = null;
        // A repeated key overwrites the earlier value, and unknown keys are skipped together with
        // their values.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index == 3) {
                            shippingTimeText = this.nullableStringAdapter.fromJson(reader);
                        }
                    } else {
                        message = this.nullableStringAdapter.fromJson(reader);
                    }
                } else {
                    userId = this.nullableStringAdapter.fromJson(reader);
                }
            } else {
                redemptionId = this.nullableStringAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // There are no required-field checks, so an empty object {} yields a response with four
        // null fields.
        return new RedeemMerchResponse(redemptionId, userId, message, shippingTimeText);
    }

    @Override
    public void toJson(JsonWriter writer, RedeemMerchResponse redeemMerchResponse) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value throws NullPointerException before anything is written; wrap the adapter
        // with nullSafe() to allow it.
        Objects.requireNonNull(redeemMerchResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("redemptionId");
        this.nullableStringAdapter.toJson(writer, redeemMerchResponse.redemptionId);
        writer.name("userId");
        this.nullableStringAdapter.toJson(writer, redeemMerchResponse.userId);
        writer.name("message");
        this.nullableStringAdapter.toJson(writer, redeemMerchResponse.message);
        writer.name("shippingTimeText");
        this.nullableStringAdapter.toJson(writer, redeemMerchResponse.shippingTimeText);
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(RedeemMerchResponse)";
    }
}
