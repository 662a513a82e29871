/*
 * Moshi adapter that reads a JSON object into a NetworkBrandBoost and writes one back. fromJson
 * walks the object's keys, maps each to a field by its index in options, and requires amount and
 * tier, while exclusions may be absent or null. toJson always writes the three keys in the same
 * fixed order. The three field adapters come from the Moshi instance once, in the constructor, and
 * are reused on every call.
 */
package com.lanlevan.lanlevan.models.brand;

import boost.BoostTier;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkBrandBoostJsonAdapter extends JsonAdapter {
    /**
     * The index of each name here is its case label in fromJson, so reordering the names sends
     * values to the wrong field.
     */
    public final JsonReader.Options options = JsonReader.Options
        .of("amount", "tier", "exclusions");

    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<BoostTier> tierAdapter;
    public final JsonAdapter<List<String>> exclusionsAdapter;

    public NetworkBrandBoostJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        // Integer.TYPE is the primitive int type, so this adapter is distinct from the one Moshi
        // gives for boxed Integer.class.
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "amount");
        this.tierAdapter = moshi.adapter(BoostTier.class, EmptySet.INSTANCE, "tier");
        this.exclusionsAdapter = moshi.adapter(Types
            .newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "exclusions");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");

        reader.beginObject();

        // The locals start as null so the checks after the loop can tell a missing key from a
        // present one.
        Integer amount = null;
        BoostTier tier = null;
        List<String> exclusions = null;

        // A key that appears twice overwrites the earlier value, so {"amount":1,"amount":5} yields
        // 5.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unknown keys are skipped together with their values, so extra fields in the
                // input don't fail parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    amount = this.intAdapter.fromJson(reader);
                    // A JSON null for amount is rejected here with unexpectedNull, which is a
                    // separate error from a missing key.
                    if (amount == null) {
                        throw Util
                            .unexpectedNull("amount", "amount", reader);
                    }
                    break;
                case 1:
                    tier = this.tierAdapter.fromJson(reader);
                    if (tier == null) {
                        throw Util
                            .unexpectedNull("tier", "tier", reader);
                    }
                    break;
                case 2:
                    exclusions = this.exclusionsAdapter.fromJson(reader);
                    break;
            }
        }

        reader.endObject();

        // amount is checked first, so an object missing both keys reports amount.
        if (amount == null) {
            throw Util
                .missingProperty("amount", "amount", reader);
        } else if (tier == null) {
            throw Util
                .missingProperty("tier", "tier", reader);
        }

        // amount is unboxed here; the checks above guarantee it is non-null.
        return new NetworkBrandBoost(
            amount,
            tier,
            exclusions
        );
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null top-level value is rejected; callers that need null must wrap this adapter with
        // nullSafe.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");

        NetworkBrandBoost value = (NetworkBrandBoost) value_;

        writer.beginObject();
        writer.name("amount");
        this.intAdapter.toJson(writer, Integer.valueOf(value.amount));
        writer.name("tier");
        this.tierAdapter.toJson(writer, value.tier);
        // The exclusions key is written even when the list is null; whether it then appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("exclusions");
        this.exclusionsAdapter.toJson(writer, value.exclusions);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(NetworkBrandBoost)";
    }
}
