/*
 * Converts RawCollection objects to and from JSON objects through Moshi. The constructor fetches
 * delegate adapters for strings, the priority integer, images and string sets once. fromJson reads
 * keys in any order, skips unknown ones and insists on id, and toJson writes all eight keys in a
 * fixed order. Every other field may be absent or null, and then becomes null.
 */
package com.lanlevan.lanlevan.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class RawCollectionJsonAdapter extends JsonAdapter<RawCollection> {

    /**
     * Shared by bannerImage and cardImage.
     */
    public final JsonAdapter<FetchGlobalizedImage> imageAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> priorityAdapter;
    /**
     * Used for id; fromJson rejects a null that it returns.
     */
    public final JsonAdapter<String> stringAdapter;
    /**
     * Used for name and romanceText, where null is kept.
     */
    public final JsonAdapter<String> nullableStringAdapter;
    /**
     * Built for Set<String> and shared by brandIds and offerIds.
     */
    public final JsonAdapter<Set<String>> stringSetAdapter;

    public RawCollectionJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Positions here are the indices the cases in fromJson switch on; the sets use the JSON
        // keys brands and offers.
        JsonReader.Options names = JsonReader.Options.of("id", "name", "romanceText", "priority", "bannerImage", "cardImage", "brands", "offers");
        Intrinsics.checkNotNullExpressionValue(names, "of(...)");
        this.options = names;
        JsonAdapter<String> idAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        Intrinsics.checkNotNullExpressionValue(idAdapter, "adapter(...)");
        this.stringAdapter = idAdapter;
        JsonAdapter<String> nameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        Intrinsics.checkNotNullExpressionValue(nameAdapter, "adapter(...)");
        this.nullableStringAdapter = nameAdapter;
        JsonAdapter<Integer> integerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "priority");
        Intrinsics.checkNotNullExpressionValue(integerAdapter, "adapter(...)");
        this.priorityAdapter = integerAdapter;
        JsonAdapter<FetchGlobalizedImage> bannerAdapter = moshi.adapter(FetchGlobalizedImage.class, EmptySet.INSTANCE, "bannerImage");
        Intrinsics.checkNotNullExpressionValue(bannerAdapter, "adapter(...)");
        this.imageAdapter = bannerAdapter;
        JsonAdapter<Set<String>> setAdapter = moshi.adapter(Types.newParameterizedType(Set.class, String.class), EmptySet.INSTANCE, "brandIds");
        Intrinsics.checkNotNullExpressionValue(setAdapter, "adapter(...)");
        this.stringSetAdapter = setAdapter;
    }

    @Override
    public RawCollection fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String id = null;
        String name = null;
        String romanceText = null;
        Integer priority = null;
        FetchGlobalizedImage bannerImage = null;
        FetchGlobalizedImage cardImage = null;
        Set<String> brandIds = null;
        Set<String> offerIds = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unknown keys are skipped together with their values.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = this.stringAdapter.fromJson(reader);
                    // An explicit JSON null for id fails here; a missing id is caught after the
                    // loop.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    // Optional fields take whatever the delegate returns, and if a key repeats,
                    // the last value wins.
                    name = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 2:
                    romanceText = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 3:
                    priority = this.priorityAdapter.fromJson(reader);
                    break;
                case 4:
                    bannerImage = this.imageAdapter.fromJson(reader);
                    break;
                case 5:
                    cardImage = this.imageAdapter.fromJson(reader);
                    break;
                case 6:
                    brandIds = this.stringSetAdapter.fromJson(reader);
                    break;
                case 7:
                    offerIds = this.stringSetAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // id is the only field checked after reading: {"id":"a"} alone yields a collection with
        // every other field null.
        if (id != null) {
            return new RawCollection(id, name, romanceText, priority, bannerImage, cardImage, brandIds, offerIds);
        }
        // Reports the missing property and its JSON key, both id.
        throw Util.missingProperty("id", "id", reader);
    }

    @Override
    public void toJson(JsonWriter writer, RawCollection rawCollection) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null collection is rejected; wrap the adapter with nullSafe() to allow it.
        Objects.requireNonNull(rawCollection, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Every key is written even when its value is null; how a null appears is left to each
        // delegate.
        writer.name("id");
        this.stringAdapter.toJson(writer, rawCollection.id);
        writer.name("name");
        this.nullableStringAdapter.toJson(writer, rawCollection.name);
        writer.name("romanceText");
        this.nullableStringAdapter.toJson(writer, rawCollection.romanceText);
        writer.name("priority");
        this.priorityAdapter.toJson(writer, rawCollection.priority);
        writer.name("bannerImage");
        this.imageAdapter.toJson(writer, rawCollection.bannerImage);
        writer.name("cardImage");
        this.imageAdapter.toJson(writer, rawCollection.cardImage);
        // The set fields go out under brands and offers, the same keys fromJson reads.
        writer.name("brands");
        this.stringSetAdapter.toJson(writer, rawCollection.brandIds);
        writer.name("offers");
        this.stringSetAdapter.toJson(writer, rawCollection.offerIds);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(RawCollection)";
    }
}
