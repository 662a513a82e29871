/*
 * Converts MicroBlinkReceiptItem to and from JSON objects through Moshi's streaming reader and
 * writer. The constructor builds the name table used to match keys and fetches one delegate
 * adapter per distinct field type from the Moshi instance. toJson and fromJson then hand each
 * field to those delegates. Reading matches keys by their position in the name table, so that
 * table's order, the switch cases in fromJson and the constructor's argument order must stay
 * aligned. Nested subProducts go through the list adapter, whose elements are again
 * MicroBlinkReceiptItem objects.
 */
package com.eldatra.data.scan.impl.network.models.submission;

import com.eldatra.data.scan.FetchSubItem;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class MicroBlinkReceiptItemJsonAdapter extends JsonAdapter<MicroBlinkReceiptItem> {
    public final JsonAdapter<List<ReceiptItemAdditionalLines>> additionalLinesAdapter;

    public final JsonAdapter<Boolean> booleanAdapter;

    public final JsonAdapter<Float> floatAdapter;

    public final JsonAdapter<Integer> intAdapter;

    public final JsonAdapter<List<FetchSubItem>> subItemsAdapter;

    /**
     * One String adapter serves all eleven String fields, and one Float adapter serves all six
     * Float fields.
     */
    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<List<MicroBlinkReceiptItem>> subProductsAdapter;

    /**
     * Pre-encoded key names. selectName returns a key's position in this table, or -1 when the key
     * is not present.
     */
    public final JsonReader.Options options;

    public MicroBlinkReceiptItemJsonAdapter(Moshi moshi) {
        // Throws at once if moshi is null, before any adapter lookup.
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // A name's position in this list is the index that fromJson's switch tests: productNumber
        // is 0 and subItems is 21. Reordering or inserting a name shifts every later index, so the
        // switch cases must move with it.
        JsonReader.Options options = JsonReader.Options.of("productNumber", "productDescription", "quantity", "productSavings", "unitPrice", "totalPrice", "unitOfMeasure", "fullPrice", "productName", "subProducts", "brand", "category", "size", "rewardsGroup", "imgUrl", "competitorRewardsGroup", "upc", "lineNumber", "priceAfterCoupons", "additionalLines", "isVoided", "subItems");
        this.options = options;
        // EmptySet.INSTANCE requests the adapter with no qualifier annotations.
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "productNumber");
        this.stringAdapter = stringAdapter;
        JsonAdapter<Float> floatAdapter = moshi.adapter(Float.class, EmptySet.INSTANCE, "quantity");
        this.floatAdapter = floatAdapter;
        // Types.newParameterizedType builds the List<MicroBlinkReceiptItem> type at runtime
        // because a class literal cannot carry the element type. The other two list fields use the
        // same approach.
        JsonAdapter<List<MicroBlinkReceiptItem>> subProductsAdapter = moshi.adapter(Types.newParameterizedType(List.class, MicroBlinkReceiptItem.class), EmptySet.INSTANCE, "subProducts");
        this.subProductsAdapter = subProductsAdapter;
        JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "lineNumber");
        this.intAdapter = intAdapter;
        JsonAdapter<List<ReceiptItemAdditionalLines>> additionalLinesAdapter = moshi.adapter(Types.newParameterizedType(List.class, ReceiptItemAdditionalLines.class), EmptySet.INSTANCE, "additionalLines");
        this.additionalLinesAdapter = additionalLinesAdapter;
        JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "isVoided");
        this.booleanAdapter = booleanAdapter;
        JsonAdapter<List<FetchSubItem>> subItemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, FetchSubItem.class), EmptySet.INSTANCE, "subItems");
        this.subItemsAdapter = subItemsAdapter;
    }

    public String toString() {
        return "GeneratedJsonAdapter(MicroBlinkReceiptItem)";
    }

    /**
     * Writes all 22 names in the same fixed order as the name table, each followed by its value
     * through the matching delegate. A null item is rejected rather than written.
     */
    @Override
    public void toJson(JsonWriter writer, MicroBlinkReceiptItem microBlinkReceiptItem) throws IOException {
        if (microBlinkReceiptItem != null) {
            writer.beginObject();
            writer.name("productNumber");
            // A null field value is passed to the delegate unchanged. The delegate and the
            // writer's null-serialization setting decide how it appears in the output.
            this.stringAdapter.toJson(writer, microBlinkReceiptItem.productNumber);
            writer.name("productDescription");
            this.stringAdapter.toJson(writer, microBlinkReceiptItem.productDescription);
            writer.name("quantity");
            this.floatAdapter.toJson(writer, microBlinkReceiptItem.quantity);
            writer.name("productSavings");
            this.floatAdapter.toJson(writer, microBlinkReceiptItem.productSavings);
            writer.name("unitPrice");
            this.floatAdapter.toJson(writer, microBlinkReceiptItem.unitPrice);
            writer.name("totalPrice");
            this.floatAdapter.toJson(writer, microBlinkReceiptItem.totalPrice);
            writer.name("unitOfMeasure");
            this.stringAdapter.toJson(writer, microBlinkReceiptItem.unitOfMeasure);
            writer.name("fullPrice");
            this.floatAdapter.toJson(writer, microBlinkReceiptItem.fullPrice);
            writer.name("productName");
            this.stringAdapter.toJson(writer, microBlinkReceiptItem.productName);
            writer.name("subProducts");
            // Each nested item is written by the element adapter for MicroBlinkReceiptItem, so the
            // writing recurses once per level of nesting.
            this.subProductsAdapter.toJson(writer, microBlinkReceiptItem.subProducts);
            writer.name("brand");
            this.stringAdapter.toJson(writer, microBlinkReceiptItem.brand);
            writer.name("category");
            this.stringAdapter.toJson(writer, microBlinkReceiptItem.category);
            writer.name("size");
            this.stringAdapter.toJson(writer, microBlinkReceiptItem.size);
            writer.name("rewardsGroup");
            this.stringAdapter.toJson(writer, microBlinkReceiptItem.rewardsGroup);
            writer.name("imgUrl");
            this.stringAdapter.toJson(writer, microBlinkReceiptItem.imgUrl);
            writer.name("competitorRewardsGroup");
            this.stringAdapter.toJson(writer, microBlinkReceiptItem.competitorRewardsGroup);
            writer.name("upc");
            this.stringAdapter.toJson(writer, microBlinkReceiptItem.upc);
            writer.name("lineNumber");
            this.intAdapter.toJson(writer, microBlinkReceiptItem.lineNumber);
            writer.name("priceAfterCoupons");
            this.floatAdapter.toJson(writer, microBlinkReceiptItem.priceAfterCoupons);
            writer.name("additionalLines");
            this.additionalLinesAdapter.toJson(writer, microBlinkReceiptItem.additionalLines);
            writer.name("isVoided");
            this.booleanAdapter.toJson(writer, microBlinkReceiptItem.isVoided);
            writer.name("subItems");
            this.subItemsAdapter.toJson(writer, microBlinkReceiptItem.subItems);
            writer.endObject();
            return;
        }
        // Reached only when the item itself is null. Callers that may pass null need the
        // nullSafe() wrapper named in the message.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    /**
     * Reads one JSON object into a new item. Keys may come in any order, unknown keys are skipped,
     * and any field whose key is absent stays null. No key is required, so {} yields an item whose
     * 22 fields are all null.
     */
    @Override
    public MicroBlinkReceiptItem fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Throws if the next token is not the start of an object.
        reader.beginObject();
        // Each local starts as null and is overwritten only when its key is read, which is how
        // absent keys become null fields.
        String productNumber = null;
        String productDescription = null;
        Float quantity = null;
        Float productSavings = null;
        Float unitPrice = null;
        Float totalPrice = null;
        String unitOfMeasure = null;
        Float fullPrice = null;
        String productName = null;
        List<MicroBlinkReceiptItem> subProducts = null;
        String brand = null;
        String category = null;
        String size = null;
        String rewardsGroup = null;
        String imgUrl = null;
        String competitorRewardsGroup = null;
        String upc = null;
        Integer lineNumber = null;
        Float priceAfterCoupons = null;
        List<ReceiptItemAdditionalLines> additionalLines = null;
        Boolean isVoided = null;
        List<FetchSubItem> subItems = null;
        while (reader.hasNext()) {
            // selectName consumes the name only when it matches. On -1 the name is still pending,
            // which is why that case skips the name before skipping its value.
            switch (reader.selectName(this.options)) {
                case -1:
                    // Unknown name: skip it together with its value.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A repeated key overwrites the earlier value, so the last occurrence wins:
                    // {"productNumber":"a","productNumber":"b"} ends with "b".
                    productNumber = this.stringAdapter.fromJson(reader);
                    break;
                case 1:
                    productDescription = this.stringAdapter.fromJson(reader);
                    break;
                case 2:
                    quantity = this.floatAdapter.fromJson(reader);
                    break;
                case 3:
                    productSavings = this.floatAdapter.fromJson(reader);
                    break;
                case 4:
                    unitPrice = this.floatAdapter.fromJson(reader);
                    break;
                case 5:
                    totalPrice = this.floatAdapter.fromJson(reader);
                    break;
                case 6:
                    unitOfMeasure = this.stringAdapter.fromJson(reader);
                    break;
                case 7:
                    fullPrice = this.floatAdapter.fromJson(reader);
                    break;
                case 8:
                    productName = this.stringAdapter.fromJson(reader);
                    break;
                case 9:
                    // Nested items are read by the element adapter, so each level of subProducts
                    // runs through this same field mapping again.
                    subProducts = this.subProductsAdapter.fromJson(reader);
                    break;
                case 10:
                    brand = this.stringAdapter.fromJson(reader);
                    break;
                case 11:
                    category = this.stringAdapter.fromJson(reader);
                    break;
                case 12:
                    size = this.stringAdapter.fromJson(reader);
                    break;
                case 13:
                    rewardsGroup = this.stringAdapter.fromJson(reader);
                    break;
                case 14:
                    imgUrl = this.stringAdapter.fromJson(reader);
                    break;
                case 15:
                    competitorRewardsGroup = this.stringAdapter.fromJson(reader);
                    break;
                case 16:
                    upc = this.stringAdapter.fromJson(reader);
                    break;
                case 17:
                    lineNumber = this.intAdapter.fromJson(reader);
                    break;
                case 18:
                    priceAfterCoupons = this.floatAdapter.fromJson(reader);
                    break;
                case 19:
                    additionalLines = this.additionalLinesAdapter.fromJson(reader);
                    break;
                case 20:
                    isVoided = this.booleanAdapter.fromJson(reader);
                    break;
                case 21:
                    subItems = this.subItemsAdapter.fromJson(reader);
                    break;
            }
        }
        // Consumes the closing brace. The loop above exits only when no names remain in the
        // object, so this call pairs with beginObject.
        reader.endObject();
        // The arguments follow the constructor's parameter order, which matches the index order of
        // the name table. Example: {"quantity":2,"foo":[1],"isVoided":true} gives quantity 2.0f
        // and isVoided true, skips foo, and leaves the other 20 fields null.
        return new MicroBlinkReceiptItem(productNumber, productDescription, quantity, productSavings, unitPrice, totalPrice, unitOfMeasure, fullPrice, productName, subProducts, brand, category, size, rewardsGroup, imgUrl, competitorRewardsGroup, upc, lineNumber, priceAfterCoupons, additionalLines, isVoided, subItems);
    }
}
