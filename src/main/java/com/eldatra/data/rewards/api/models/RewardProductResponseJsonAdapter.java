/*
 * Converts between JSON objects and RewardProductResponse for Moshi. Reading matches each key
 * against a fixed name list and hands the value to a shared nullable adapter for its type. Each
 * value is kept in a local, and the constructor is called once when the object ends. Writing emits
 * every field under the same names in the same order. Absent, null or unknown keys never raise an
 * error here, so the result may have any field null.
 */
package com.eldatra.data.rewards.api.models;

import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

public final class RewardProductResponseJsonAdapter extends JsonAdapter {
    /**
     * The position of each name in this list is the case number in fromJson's switch; inserting a
     * name shifts every later case.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "barcode", "partner", "partnerId", "payerId", "rewardGroup", "targetPrice", "competitiveProductIndicator", "imageUrl", "size", "measure", "brand", "name", "description");
    /**
     * One String adapter instance, looked up once in the constructor, serves all twelve string
     * fields.
     */
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<Double> nullableDoubleAdapter;
    public final JsonAdapter<Boolean> nullableBooleanAdapter;

    public RewardProductResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Class<String> stringType = String.class;
        kotlin.collections.EmptySet noAnnotations = kotlin.collections.EmptySet.INSTANCE;
        // All three lookups pass no qualifier annotations, and they happen once per adapter
        // instance, so parsing itself does no lookups.
        this.nullableStringAdapter = moshi.adapter(stringType, noAnnotations, "id");
        this.nullableDoubleAdapter = moshi.adapter(Double.class, noAnnotations, "targetPrice");
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, noAnnotations, "competitiveProductIndicator");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.b();
        // Every local starts null, so a key absent from the JSON leaves that field null in the
        // result.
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
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // -1 means the name is not in options. Both name and value are skipped, so unknown
                // keys, including nested objects or arrays, are ignored.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A JSON null is stored as null with no check, unlike the required fields in
                    // RewardsHomeResponseJsonAdapter.
                    id = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 1:
                    barcode = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 2:
                    partner = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 3:
                    partnerId = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 4:
                    payerId = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 5:
                    rewardGroup = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 6:
                    targetPrice = this.nullableDoubleAdapter.fromJson(reader);
                    break;
                case 7:
                    competitiveProductIndicator = this.nullableBooleanAdapter.fromJson(reader);
                    break;
                case 8:
                    imageUrl = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 9:
                    size = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 10:
                    measure = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 11:
                    brand = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 12:
                    name = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 13:
                    description = this.nullableStringAdapter.fromJson(reader);
                    break;
            }
        }
        reader.e();
        // The arguments are positional and must follow RewardProductResponse's parameter order,
        // which here matches the options order.
        return new RewardProductResponse(id, barcode, partner, partnerId, payerId, rewardGroup, targetPrice, competitiveProductIndicator, imageUrl, size, measure, brand, name, description);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        RewardProductResponse rewardProductResponse = (RewardProductResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value fails at once with a NullPointerException carrying this message. Null
        // fields inside a non-null value are passed on to the field adapters.
        Objects.requireNonNull(rewardProductResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Fields are written under the same names and in the same order as options, so fromJson
        // can read this output back.
        writer.k("id");
        this.nullableStringAdapter.toJson(writer, rewardProductResponse.id);
        writer.name("barcode");
        this.nullableStringAdapter.toJson(writer, rewardProductResponse.barcode);
        writer.name("partner");
        this.nullableStringAdapter.toJson(writer, rewardProductResponse.partner);
        writer.name("partnerId");
        this.nullableStringAdapter.toJson(writer, rewardProductResponse.partnerId);
        writer.name("payerId");
        this.nullableStringAdapter.toJson(writer, rewardProductResponse.payerId);
        writer.name("rewardGroup");
        this.nullableStringAdapter.toJson(writer, rewardProductResponse.rewardGroup);
        writer.name("targetPrice");
        this.nullableDoubleAdapter.toJson(writer, rewardProductResponse.targetPrice);
        writer.name("competitiveProductIndicator");
        this.nullableBooleanAdapter.toJson(writer, rewardProductResponse.competitiveProductIndicator);
        writer.name("imageUrl");
        this.nullableStringAdapter.toJson(writer, rewardProductResponse.imageUrl);
        writer.name("size");
        this.nullableStringAdapter.toJson(writer, rewardProductResponse.size);
        writer.name("measure");
        this.nullableStringAdapter.toJson(writer, rewardProductResponse.measure);
        writer.name("brand");
        this.nullableStringAdapter.toJson(writer, rewardProductResponse.brand);
        writer.name("name");
        this.nullableStringAdapter.toJson(writer, rewardProductResponse.name);
        writer.name("description");
        this.nullableStringAdapter.toJson(writer, rewardProductResponse.description);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // Returns a fixed label naming the target type, never any parsed data.
        return "GeneratedJsonAdapter(RewardProductResponse)";
    }
}
