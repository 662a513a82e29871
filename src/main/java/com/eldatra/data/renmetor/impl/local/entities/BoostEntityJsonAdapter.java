/*
 * Reads and writes BoostEntity as a JSON object with keys id, name, logoUrl, rate, tier and
 * categoryCode. The constructor asks Moshi once for a String adapter, a PointBoostTier adapter and
 * a second String adapter for the nullable category code, and both fromJson and toJson reuse them
 * on every call. Reading collects each field into a local as its key is met, in any order, then
 * checks the five required ones before building the entity. Writing emits all six keys in a fixed
 * order.
 */
package com.eldatra.data.renmetor.impl.local.entities;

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

public final class BoostEntityJsonAdapter extends JsonAdapter {

    /**
     * Positions in this list are the indices selectName returns, so the case numbers in fromJson
     * depend on this exact order; reordering the names means renumbering the cases.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "name", "logoUrl", "rate", "tier", "categoryCode");

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<PointBoostTier> renmeTorTierAdapter;

    /**
     * Obtained with the same type and empty annotation set as stringAdapter; what differs is that
     * fromJson accepts a null result from it instead of throwing.
     */
    public final JsonAdapter<String> nullableStringAdapter;

    public BoostEntityJsonAdapter(Moshi moshi) {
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
            // Matches the next key against options and returns its index, or -1 for a key not in
            // the list.
            switch (reader.selectName(this.options)) {
                case -1:
                    // Unknown key: skip it together with its value
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = this.stringAdapter.fromJson(reader);
                    // A key present with a JSON null value fails here with unexpectedNull, which
                    // is distinct from an absent key failing after the loop with missingProperty.
                    // If a key appears twice, each occurrence is read and the last one wins.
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
                    // No null check: an explicit null and a missing key both leave categoryCode
                    // null.
                    categoryCode = this.nullableStringAdapter.fromJson(reader);
                    break;
                // selectName returns only -1 through 5 for these six names, so this branch is not
                // reached.
                default:
                    break;
            }
        }
        reader.endObject();
        // Any required local still null here means its key never appeared. The checks run in field
        // order, so an object missing both id and name reports id.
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
        return new BoostEntity(id, name, logoUrl, rate, tier, categoryCode);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        BoostEntity boostEntity = (BoostEntity) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value fails with NullPointerException rather than being written as JSON null;
        // callers that need nulls wrap the adapter as the message says.
        Objects.requireNonNull(boostEntity, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        String str = boostEntity.id;
        // One String adapter serves all four required string fields.
        JsonAdapter<String> adapter = this.stringAdapter;
        adapter.toJson(writer, str);
        writer.name("name");
        adapter.toJson(writer, boostEntity.name);
        writer.name("logoUrl");
        adapter.toJson(writer, boostEntity.logoUrl);
        writer.name("rate");
        adapter.toJson(writer, boostEntity.rate);
        writer.name("tier");
        this.renmeTorTierAdapter.toJson(writer, boostEntity.tier);
        writer.name("categoryCode");
        // Written even when null; whether a null pair appears in the output depends on the
        // writer's serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, boostEntity.categoryCode);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(BoostEntity)";
    }
}
