/*
 * Reads and writes NetworkBoost as a JSON object with keys id, name, logoUrl, rate, tier and
 * categoryCode. Moshi supplies three field adapters once in the constructor, and both directions
 * reuse them. fromJson gathers fields into locals in whatever order the keys arrive, skips unknown
 * keys, and then enforces the five required fields before constructing the model. toJson always
 * writes the six keys in declaration order.
 */
package com.eldatra.data.renmetor.impl.network.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import tiers.PointBoostTier;

public final class NetworkBoostJsonAdapter extends JsonAdapter {

    /**
     * selectName returns positions in this list, so the switch cases in fromJson are tied to this
     * order and must move with it.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "name", "logoUrl", "rate", "tier", "categoryCode");

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<PointBoostTier> renmeTorTierAdapter;

    /**
     * Same type and empty annotation set as stringAdapter; the only difference is that fromJson
     * tolerates a null result from this one.
     */
    public final JsonAdapter<String> nullableStringAdapter;

    public NetworkBoostJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Set<Annotation> emptySet = SetsKt.emptySet();
        this.stringAdapter = moshi.adapter(String.class, emptySet, "id");
        this.renmeTorTierAdapter = moshi.adapter(PointBoostTier.class, emptySet, "tier");
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "categoryCode");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String id = null;
        String name = null;
        String logoUrl = null;
        String rate = null;
        PointBoostTier tier = null;
        String categoryCode = null;
        while (reader.hasNext()) {
            // Returns the index of the matched key in options, or -1 when the key is not one of
            // the six.
            switch (reader.selectName(this.options)) {
                case -1:
                    // Unknown key: skip it together with its value
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = this.stringAdapter.fromJson(reader);
                    // Rejects a key that is present but null with unexpectedNull. A key that is
                    // absent is caught later with missingProperty. With a repeated key, the last
                    // value read is kept.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    name = this.stringAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    break;
                case 2:
                    logoUrl = this.stringAdapter.fromJson(reader);
                    if (logoUrl == null) {
                        throw Util.unexpectedNull("logoUrl", "logoUrl", reader);
                    }
                    break;
                case 3:
                    rate = this.stringAdapter.fromJson(reader);
                    if (rate == null) {
                        throw Util.unexpectedNull("rate", "rate", reader);
                    }
                    break;
                case 4:
                    tier = this.renmeTorTierAdapter.fromJson(reader);
                    if (tier == null) {
                        throw Util.unexpectedNull("tier", "tier", reader);
                    }
                    break;
                case 5:
                    // Accepted without a null check, so an explicit null and a missing key both
                    // end as a null categoryCode.
                    categoryCode = this.nullableStringAdapter.fromJson(reader);
                    break;
                // Not reached, since only -1 through 5 can come back for these six names.
                default:
                    break;
            }
        }
        reader.endObject();
        // A required local that is still null means its key never appeared. Checks go in field
        // order, so with id and rate both missing the error names id.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        }
        if (logoUrl == null) {
            throw Util.missingProperty("logoUrl", "logoUrl", reader);
        }
        if (rate == null) {
            throw Util.missingProperty("rate", "rate", reader);
        }
        if (tier == null) {
            throw Util.missingProperty("tier", "tier", reader);
        }
        return new NetworkBoost(id, name, logoUrl, rate, tier, categoryCode);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        NetworkBoost networkBoost = (NetworkBoost) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null model fails with NullPointerException instead of producing JSON null.
        Objects.requireNonNull(networkBoost, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        String str = networkBoost.id;
        // The single String adapter writes all four required string fields.
        JsonAdapter<String> adapter = this.stringAdapter;
        adapter.toJson(writer, str);
        writer.name("name");
        adapter.toJson(writer, networkBoost.name);
        writer.name("logoUrl");
        adapter.toJson(writer, networkBoost.logoUrl);
        writer.name("rate");
        adapter.toJson(writer, networkBoost.rate);
        writer.name("tier");
        this.renmeTorTierAdapter.toJson(writer, networkBoost.tier);
        writer.name("categoryCode");
        // Passed even when null; whether the null pair is emitted depends on the writer's
        // serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, networkBoost.categoryCode);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkBoost)";
    }
}
