/*
 * Converts BoostTiersEntity to and from a JSON object with the keys tier and boosts, and hands
 * each value to the adapter Moshi provides for its type. fromJson reads the two keys in any order
 * and skips all other keys. It builds the entity only when both keys were present and non-null.
 * toJson writes tier first, then boosts.
 */
package com.eldatra.renmetor.data.impl.local.entities;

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

public final class BoostTiersEntityJsonAdapter extends JsonAdapter {
    public final JsonAdapter<List<BoostEntity>> boostsAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<BoostTier> tierAdapter;

    public BoostTiersEntityJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("tier", "boosts");
        kotlin.collections.EmptySet annotations = kotlin.collections.EmptySet.INSTANCE;
        this.tierAdapter = moshi.adapter(BoostTier.class, annotations, "tier");
        // Types.newParameterizedType builds the List<BoostEntity> type at runtime, because
        // generics are erased and List.class alone would not carry the element type.
        this.boostsAdapter = moshi.adapter(Types.newParameterizedType(List.class, BoostEntity.class), annotations, "boosts");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        BoostTier boostTier = null;
        List<BoostEntity> list = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    // A null boosts value fails at once, while an empty array [] is accepted and
                    // gives an empty list.
                    if (index == 1 && (list = this.boostsAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("boosts", "boosts", reader);
                    }
                } else if ((boostTier = this.tierAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("tier", "tier", reader);
                }
            } else {
                reader.skipName();
                // Unknown keys are dropped together with their values, so extra fields do not
                // affect the result.
                reader.skipValue();
            }
        }
        reader.endObject();
        // tier is checked first, so an object that lacks both keys reports tier as the missing
        // property.
        if (boostTier == null) {
            throw Util.missingProperty("tier", "tier", reader);
        } else if (list != null) {
            return new BoostTiersEntity(boostTier, list);
        } else {
            throw Util.missingProperty("boosts", "boosts", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        BoostTiersEntity boostTiersEntity = (BoostTiersEntity) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Rejects a null entity; the message suggests nullSafe() for callers that need to write
        // null.
        Objects.requireNonNull(boostTiersEntity, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("tier");
        this.tierAdapter.toJson(writer, boostTiersEntity.tier);
        writer.name("boosts");
        this.boostsAdapter.toJson(writer, boostTiersEntity.boosts);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(BoostTiersEntity)";
    }
}
