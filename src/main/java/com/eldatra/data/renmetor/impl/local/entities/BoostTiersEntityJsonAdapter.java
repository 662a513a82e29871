/*
 * Reads and writes BoostTiersEntity as a JSON object with a tier and a boosts array. The
 * constructor obtains a PointBoostTier adapter and a List<BoostEntity> adapter from Moshi. Items
 * in the list are handled by whatever adapter Moshi resolves for BoostEntity. Reading accepts the
 * two keys in any order and skips all others, and both keys are required and must not be null.
 */
package com.eldatra.data.renmetor.impl.local.entities;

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

public final class BoostTiersEntityJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options = JsonReader.Options.of("tier", "boosts");

    public final JsonAdapter<PointBoostTier> renmeTorTierAdapter;

    /**
     * Built from a parameterized List type so that Moshi supplies an adapter that reads a JSON
     * array into a list of BoostEntity.
     */
    public final JsonAdapter<List<BoostEntity>> listOfBoostEntityAdapter;

    public BoostTiersEntityJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Set<Annotation> emptySet = SetsKt.emptySet();
        this.renmeTorTierAdapter = moshi.adapter(PointBoostTier.class, emptySet, "tier");
        this.listOfBoostEntityAdapter = moshi.adapter(Types.newParameterizedType(List.class, BoostEntity.class), emptySet, "boosts");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        PointBoostTier tier = null;
        List list = null;
        while (reader.hasNext()) {
            // Index 0 is tier and 1 is boosts, following the options order; -1 marks an
            // unrecognized key.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    // The assignment sits inside the condition, so list is updated before the null
                    // test. A JSON null for boosts throws here, while an empty array yields an
                    // empty list and passes.
                    if (index == 1 && (list = (List) this.listOfBoostEntityAdapter.fromJson(reader)) == null) {
                        JsonDataException error = Util.unexpectedNull("boosts", "boosts", reader);
                        throw error;
                    }
                } else if ((tier = this.renmeTorTierAdapter.fromJson(reader)) == null) {
                    JsonDataException error = Util.unexpectedNull("tier", "tier", reader);
                    throw error;
                }
            } else {
                // An unknown key is dropped together with its whole value, including any nested
                // arrays or objects.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Tier is checked before boosts, so an empty object reports tier, and an object with only
        // a tier key reports boosts.
        if (tier == null) {
            JsonDataException error = Util.missingProperty("tier", "tier", reader);
            throw error;
        } else if (list != null) {
            return new BoostTiersEntity(tier, list);
        } else {
            JsonDataException error = Util.missingProperty("boosts", "boosts", reader);
            throw error;
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        BoostTiersEntity boostTiersEntity = (BoostTiersEntity) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null entity is rejected rather than written as JSON null.
        Objects.requireNonNull(boostTiersEntity, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("tier");
        this.renmeTorTierAdapter.toJson(writer, boostTiersEntity.tier);
        writer.name("boosts");
        this.listOfBoostEntityAdapter.toJson(writer, boostTiersEntity.boosts);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(BoostTiersEntity)";
    }
}
