/*
 * Reads and writes NetworkBoostTiers as a JSON object with a tier and a boosts array. The
 * constructor obtains a PointBoostTier adapter and a List<NetworkBoost> adapter from Moshi, which
 * delegates each array item to the adapter it resolves for NetworkBoost. Keys may come in any
 * order, unknown keys are skipped, and both tier and boosts are required and non-null.
 */
package com.eldatra.data.renmetor.impl.network.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import tiers.PointBoostTier;

public final class NetworkBoostTiersJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options = JsonReader.Options.of("tier", "boosts");

    public final JsonAdapter<PointBoostTier> renmeTorTierAdapter;

    /**
     * Created from a parameterized List type so Moshi returns an adapter that reads a JSON array
     * into a list of NetworkBoost.
     */
    public final JsonAdapter<List<NetworkBoost>> listOfNetworkBoostAdapter;

    public NetworkBoostTiersJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Set<Annotation> emptySet = SetsKt.emptySet();
        this.renmeTorTierAdapter = moshi.adapter(PointBoostTier.class, emptySet, "tier");
        this.listOfNetworkBoostAdapter = moshi.adapter(Types.newParameterizedType(List.class, NetworkBoost.class), emptySet, "boosts");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        PointBoostTier tier = null;
        List list = null;
        while (reader.hasNext()) {
            // 0 selects tier and 1 selects boosts, per the options order; -1 is any other key.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    // The list is assigned inside the condition and then tested. A JSON null
                    // throws unexpectedNull, while an empty array gives an empty list and is
                    // accepted.
                    if (index == 1 && (list = (List) this.listOfNetworkBoostAdapter.fromJson(reader)) == null) {
                        JsonDataException error = Util.unexpectedNull("boosts", "boosts", reader);
                        throw error;
                    }
                } else if ((tier = this.renmeTorTierAdapter.fromJson(reader)) == null) {
                    JsonDataException error = Util.unexpectedNull("tier", "tier", reader);
                    throw error;
                }
            } else {
                // Drops an unrecognized key along with its entire value, nested content included.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Tier is checked first, so an empty object reports tier as missing, and an object holding
        // only tier reports boosts.
        if (tier == null) {
            JsonDataException error = Util.missingProperty("tier", "tier", reader);
            throw error;
        } else if (list != null) {
            return new NetworkBoostTiers(tier, list);
        } else {
            JsonDataException error = Util.missingProperty("boosts", "boosts", reader);
            throw error;
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        NetworkBoostTiers networkBoostTiers = (NetworkBoostTiers) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null is refused rather than serialized as JSON null.
        Objects.requireNonNull(networkBoostTiers, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("tier");
        this.renmeTorTierAdapter.toJson(writer, networkBoostTiers.tier);
        writer.name("boosts");
        this.listOfNetworkBoostAdapter.toJson(writer, networkBoostTiers.boosts);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkBoostTiers)";
    }
}
