/*
 * Reads and writes RewardProductResponse as a flat JSON object of fourteen members through Moshi.
 * The constructor builds the name table and fetches one String, one Double and one Boolean
 * adapter. Both directions then share each adapter across every member of that type. fromJson
 * collects each recognised member into a local, leaving absent ones null, and builds the object
 * only after the closing brace. toJson emits all fourteen names in the same fixed order, whatever
 * their values.
 */
package com.lanlevan.lanlevan.models.rewards;

import java.io.IOException;

import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class RewardProductResponseJsonAdapter extends JsonAdapter<RewardProductResponse> {
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<Double> doubleAdapter;
    /**
     * The position of each name here is the index selectName returns, so the fromJson cases 0 to
     * 13 depend on this exact order; inserting or reordering a name means renumbering the cases.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public RewardProductResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("id", "barcode", "partner", "partnerId", "payerId", "rewardGroup", "targetPrice", "competitiveProductIndicator", "imageUrl", "size", "measure", "brand", "name", "description");
        // The trailing name only labels this lookup; the returned adapter is reused for all twelve
        // string members, in both directions.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        // Boxed Double and Boolean are requested so a JSON null or a missing member stays null
        // instead of becoming 0.0 or false.
        this.doubleAdapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "targetPrice");
        this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "competitiveProductIndicator");
    }

    @Override
    public RewardProductResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Every local starts null and nothing is checked afterwards, so any member may be absent
        // and reaches the constructor as null.
        String id = null;
        String barcode = null;
        String partner = null;
        String partnerId = null;
        String payerId = null;
        String rewardGroup = null;
        Double targetPrice = null;
        Boolean competitiveProductIndicator = null;
        String imageUrl = null;
        String size = null;
        String measure = null;
        String brand = null;
        String name = null;
        String description = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // -1 means the name is not in options and has not been consumed, so both the name
                // and its value must be skipped to keep the reader aligned.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A repeated member overwrites the earlier value: {"id":"a","id":"b"} yields
                    // id "b".
                    id = this.stringAdapter.fromJson(reader);
                    break;
                case 1:
                    barcode = this.stringAdapter.fromJson(reader);
                    break;
                case 2:
                    partner = this.stringAdapter.fromJson(reader);
                    break;
                case 3:
                    partnerId = this.stringAdapter.fromJson(reader);
                    break;
                case 4:
                    payerId = this.stringAdapter.fromJson(reader);
                    break;
                case 5:
                    rewardGroup = this.stringAdapter.fromJson(reader);
                    break;
                case 6:
                    targetPrice = this.doubleAdapter.fromJson(reader);
                    break;
                case 7:
                    competitiveProductIndicator = this.booleanAdapter.fromJson(reader);
                    break;
                case 8:
                    imageUrl = this.stringAdapter.fromJson(reader);
                    break;
                case 9:
                    size = this.stringAdapter.fromJson(reader);
                    break;
                case 10:
                    measure = this.stringAdapter.fromJson(reader);
                    break;
                case 11:
                    brand = this.stringAdapter.fromJson(reader);
                    break;
                case 12:
                    name = this.stringAdapter.fromJson(reader);
                    break;
                case 13:
                    description = this.stringAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        return new RewardProductResponse(id, barcode, partner, partnerId, payerId, rewardGroup, targetPrice, competitiveProductIndicator, imageUrl, size, measure, brand, name, description);
    }

    @Override
    public void toJson(JsonWriter writer, RewardProductResponse rewardProductResponse) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Only the top-level value is required; a null product must go through a nullSafe()
        // wrapper, while null members are passed on to their adapters.
        Objects.requireNonNull(rewardProductResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Members are written in the same order as the options table, with null values handed to
        // the adapter unchanged, so how they appear depends on the writer's serializeNulls
        // setting.
        writer.name("id");
        this.stringAdapter.toJson(writer, rewardProductResponse.id);
        writer.name("barcode");
        this.stringAdapter.toJson(writer, rewardProductResponse.barcode);
        writer.name("partner");
        this.stringAdapter.toJson(writer, rewardProductResponse.partner);
        writer.name("partnerId");
        this.stringAdapter.toJson(writer, rewardProductResponse.partnerId);
        writer.name("payerId");
        this.stringAdapter.toJson(writer, rewardProductResponse.payerId);
        writer.name("rewardGroup");
        this.stringAdapter.toJson(writer, rewardProductResponse.rewardGroup);
        writer.name("targetPrice");
        this.doubleAdapter.toJson(writer, rewardProductResponse.targetPrice);
        writer.name("competitiveProductIndicator");
        this.booleanAdapter.toJson(writer, rewardProductResponse.competitiveProductIndicator);
        writer.name("imageUrl");
        this.stringAdapter.toJson(writer, rewardProductResponse.imageUrl);
        writer.name("size");
        this.stringAdapter.toJson(writer, rewardProductResponse.size);
        writer.name("measure");
        this.stringAdapter.toJson(writer, rewardProductResponse.measure);
        writer.name("brand");
        this.stringAdapter.toJson(writer, rewardProductResponse.brand);
        writer.name("name");
        this.stringAdapter.toJson(writer, rewardProductResponse.name);
        writer.name("description");
        this.stringAdapter.toJson(writer, rewardProductResponse.description);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(RewardProductResponse)";
    }
}
