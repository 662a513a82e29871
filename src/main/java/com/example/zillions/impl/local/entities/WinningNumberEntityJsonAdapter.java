/*
 * Moshi adapter that converts WinningNumberEntity to and from a JSON object with five properties,
 * using four delegate adapters fetched once from the Moshi instance. fromJson stores each property
 * in a local as its key arrives, in any order, and skips unknown keys. It then checks the required
 * values and builds the entity. toJson writes all five keys in a fixed order. prize is the one
 * property with neither a null check nor a presence check, so it can come back null.
 */
package com.example.zillions.impl.local.entities;

import java.io.IOException;
import com.squareup.moshi.internal.Util;



import java.util.List;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

public final class WinningNumberEntityJsonAdapter extends JsonAdapter {

    /**
     * Indices 0 to 4 follow this order and select the branch in fromJson, so the names and the
     * branches must stay in step.
     */
    public final JsonReader.Options options = JsonReader.Options.of("appearanceTiming", "value", "prize", "visibleEntries", "matchingNonVisibleEntriesTotalAmount");

    /**
     * Shared by both integer properties. It is requested for the primitive int type, yet its
     * fromJson result is a boxed Integer that is still checked for null.
     */
    public final JsonAdapter<Integer> intAdapter;

    /**
     * Its result is stored without any check, so a JSON null or a missing key leaves prize null.
     */
    public final JsonAdapter<PrizeEntity> nullablePrizeEntityAdapter;

    public final JsonAdapter<String> stringAdapter;

    /**
     * Requested for the parameterized type List<EntryEntity>, so each element is converted by
     * whatever adapter Moshi supplies for EntryEntity.
     */
    public final JsonAdapter<List<EntryEntity>> listOfEntryEntityAdapter;

    public WinningNumberEntityJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "appearanceTiming");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "value");
        this.nullablePrizeEntityAdapter = moshi.adapter(PrizeEntity.class, EmptySet.INSTANCE, "prize");
        this.listOfEntryEntityAdapter = moshi.adapter(Types.newParameterizedType(List.class, EntryEntity.class), EmptySet.INSTANCE, "visibleEntries");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed Integers let null mean "not seen yet", as distinct from a real 0 in the input.
        Integer appearanceTiming = null;
        Integer matchingTotal = null;
        String value = null;
        PrizeEntity prizeEntity = null;
        List<EntryEntity> list = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    appearanceTiming = this.intAdapter.fromJson(reader);
                    if (appearanceTiming == null) {
                        throw Util.unexpectedNull("appearanceTiming", "appearanceTiming", reader);
                    }
                } else if (index == 1) {
                    value = this.stringAdapter.fromJson(reader);
                    if (value == null) {
                        throw Util.unexpectedNull("value__", "value", reader);
                    }
                } else if (index == 2) {
                    prizeEntity = this.nullablePrizeEntityAdapter.fromJson(reader);
                } else if (index == 3) {
                    // A JSON null list is rejected, but an empty array is accepted and yields an
                    // empty list.
                    List<EntryEntity> entries = this.listOfEntryEntityAdapter.fromJson(reader);
                    if (entries == null) {
                        throw Util.unexpectedNull("visibleEntries", "visibleEntries", reader);
                    }
                    list = entries;
                } else if (index == 4) {
                    matchingTotal = this.intAdapter.fromJson(reader);
                    if (matchingTotal == null) {
                        throw Util.unexpectedNull("matchingNonVisibleEntriesTotalAmount", "matchingNonVisibleEntriesTotalAmount", reader);
                    }
                }
            } else {
                // Unknown property: skip its name and value.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Required values are checked in the order appearanceTiming, value, visibleEntries,
        // matchingNonVisibleEntriesTotalAmount, and only the first absent one is reported. For
        // example, {"value":"7"} reports appearanceTiming. prize is not in this chain.
        if (appearanceTiming == null) {
            throw Util.missingProperty("appearanceTiming", "appearanceTiming", reader);
        }
        // Unboxed only after the null check above has passed.
        int intValue = appearanceTiming.intValue();
        if (value == null) {
            throw Util.missingProperty("value__", "value", reader);
        } else if (list == null) {
            throw Util.missingProperty("visibleEntries", "visibleEntries", reader);
        } else if (matchingTotal != null) {
            // Reached only when all four required values are present. The input
            // {"appearanceTiming":1,"value":"12","visibleEntries":[],"matchingNonVisibleEntriesTotalAmount":0}
            // yields an entity equal to DEFAULT, because an empty parsed list equals the empty
            // default list under List.equals.
            return new WinningNumberEntity(intValue, value, prizeEntity, list, matchingTotal.intValue());
        } else {
            throw Util.missingProperty("matchingNonVisibleEntriesTotalAmount", "matchingNonVisibleEntriesTotalAmount", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        WinningNumberEntity winningNumberEntity = (WinningNumberEntity) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (winningNumberEntity != null) {
            writer.beginObject();
            writer.name("appearanceTiming");
            // The int field is boxed automatically to pass through the Integer adapter.
            this.intAdapter.toJson(writer, winningNumberEntity.appearanceTiming); writer.name("value");
            this.stringAdapter.toJson(writer, winningNumberEntity.value);
            writer.name("prize");
            // The prize key is always written, and how a null prize is rendered is left to the
            // delegate adapter.
            this.nullablePrizeEntityAdapter.toJson(writer, winningNumberEntity.prize);
            writer.name("visibleEntries");
            this.listOfEntryEntityAdapter.toJson(writer, winningNumberEntity.visibleEntries);
            writer.name("matchingNonVisibleEntriesTotalAmount");
            this.intAdapter.toJson(writer, winningNumberEntity.matchingNonVisibleEntriesTotalAmount); writer.endObject();
            return;
        }
        // A null entity is refused rather than written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(WinningNumberEntity)";
    }
}
