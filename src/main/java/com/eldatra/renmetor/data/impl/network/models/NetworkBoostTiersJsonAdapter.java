/*
 * Converts NetworkBoostTiers to and from a JSON object with the keys tier and boosts, and hands
 * each value to the adapter Moshi provides for its type. fromJson accepts the two keys in either
 * order and ignores all others. It constructs the object only when both keys were seen with
 * non-null values. toJson always writes tier, then boosts.
 */
package com.eldatra.renmetor.data.impl.network.models;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import sl.BoostTier;

import com.squareup.moshi.internal.Util;

public final class NetworkBoostTiersJsonAdapter extends JsonAdapter {
    public final JsonAdapter<List<NetworkBoost>> boostsAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<BoostTier> tierAdapter;

    public NetworkBoostTiersJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("tier", "boosts");
        kotlin.collections.EmptySet annotations = kotlin.collections.EmptySet.INSTANCE;
        this.tierAdapter = moshi.adapter(BoostTier.class, annotations, "tier");
        // The parameterized List<NetworkBoost> type keeps the element type that List.class would
        // lose to erasure, so Moshi can pick the adapter for each element.
        this.boostsAdapter = moshi.adapter(Types.newParameterizedType(List.class, NetworkBoost.class), annotations, "boosts");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        BoostTier boostTier = null;
        List<NetworkBoost> list = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    // A null boosts value is rejected right away, while [] gives an empty list and
                    // passes.
                    if (index == 1 && (list = this.boostsAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("boosts", "boosts", reader);
                    }
                } else if ((boostTier = this.tierAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("tier", "tier", reader);
                }
            } else {
                reader.skipName();
                // Keys outside the Options table are skipped together with their values.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Because tier is checked first, {} fails on tier, and {"tier":...} alone fails on boosts.
        if (boostTier == null) {
            throw Util.missingProperty("tier", "tier", reader);
        } else if (list != null) {
            return new NetworkBoostTiers(boostTier, list);
        } else {
            throw Util.missingProperty("boosts", "boosts", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        NetworkBoostTiers networkBoostTiers = (NetworkBoostTiers) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writing null is refused here; wrapping the adapter in nullSafe() lets a null value be
        // written as JSON null.
        Objects.requireNonNull(networkBoostTiers, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("tier");
        this.tierAdapter.toJson(writer, networkBoostTiers.tier);
        writer.name("boosts");
        this.boostsAdapter.toJson(writer, networkBoostTiers.boosts);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NetworkBoostTiers)";
    }
}
