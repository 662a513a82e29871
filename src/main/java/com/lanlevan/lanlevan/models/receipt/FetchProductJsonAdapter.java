/*
 * Converts FetchProduct values to and from JSON objects through Moshi. The constructor resolves
 * one delegate adapter per distinct value type, plus a key table whose order fixes the indices
 * that fromJson switches on. These delegates are reused by every read and write. fromJson walks
 * the object key by key, sends each known key to its delegate and skips unknown ones, then builds
 * the product from the values it collected. toJson writes the same twenty-five keys back in the
 * table's order. Nested product lists go through a list adapter for FetchProduct, so
 * possibleProducts and subProducts are read and written element by element as products too.
 */
package com.lanlevan.lanlevan.models.receipt;

import com.eldatra.data.scan.api.models.fetch.FetchProduct;

import com.eldatra.data.scan.FetchSubItem;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class FetchProductJsonAdapter extends JsonAdapter<FetchProduct> {
    /**
     * Key table matched against incoming names. Position i here must equal case i in fromJson, so
     * inserting or reordering a name shifts every later case and would route values into the wrong
     * fields.
     */
    public final JsonReader.Options options;
    /**
     * One adapter per value type serves every field of that type. For example, stringAdapter
     * handles brand, category, upc and the other text fields, and floatAdapter handles all seven
     * Float amounts.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Float> floatAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<Integer> integerAdapter;
    /**
     * Shared by possibleProducts and subProducts, the two fields that hold nested products.
     */
    public final JsonAdapter<List<FetchProduct>> fetchProductListAdapter;
    public final JsonAdapter<Double> doubleAdapter;
    public final JsonAdapter<List<ReceiptItemAdditionalLines>> additionalLinesListAdapter;
    public final JsonAdapter<List<FetchSubItem>> subItemListAdapter;

    /**
     * Resolves all delegates once, so reads and writes do no lookups of their own. A null Moshi
     * fails at the first check, before any lookup.
     */
    public FetchProductJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("brand", "category", "competitorRewardsGroup", "fullPrice", "productSavings", "imgUrl", "isVoided", "lineNumber", "possibleProducts", "priceAfterCoupons", "probability", "productDescription", "productName", "productNumber", "quantity", "rewardsGroup", "shippingStatus", "size", "subProducts", "totalPrice", "unitOfMeasure", "unitPrice", "upc", "additionalLines", "subItems");
        // An empty annotation set asks Moshi for each type's unqualified adapter.
        Set<Annotation> noAnnotations = (Set) EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "brand");
        this.floatAdapter = moshi.adapter(Float.class, noAnnotations, "fullPrice");
        this.booleanAdapter = moshi.adapter(Boolean.class, noAnnotations, "isVoided");
        this.integerAdapter = moshi.adapter(Integer.class, noAnnotations, "lineNumber");
        // Types.newParameterizedType builds the List<FetchProduct> type at runtime, because a
        // class literal cannot carry the element type.
        this.fetchProductListAdapter = moshi.adapter(Types.newParameterizedType(List.class, FetchProduct.class), noAnnotations, "possibleProducts");
        this.doubleAdapter = moshi.adapter(Double.class, noAnnotations, "probability");
        this.additionalLinesListAdapter = moshi.adapter(Types.newParameterizedType(List.class, ReceiptItemAdditionalLines.class), noAnnotations, "additionalLines");
        this.subItemListAdapter = moshi.adapter(Types.newParameterizedType(List.class, FetchSubItem.class), noAnnotations, "subItems");
    }

    /**
     * Reads one JSON object into a FetchProduct. Every local starts as null, so a key absent from
     * the input leaves its constructor argument null. A key that appears twice keeps the last
     * value read, since each occurrence reassigns the local. The order of keys in the input does
     * not matter.
     */
    @Override
    public final FetchProduct fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // The reader must be positioned at the start of an object; otherwise beginObject throws
        // and nothing is read.
        reader.beginObject();
        String brand = null;
        String category = null;
        String competitorRewardsGroup = null;
        Float fullPrice = null;
        Float productSavings = null;
        String imgUrl = null;
        Boolean isVoided = null;
        Integer lineNumber = null;
        List<FetchProduct> possibleProducts = null;
        Float priceAfterCoupons = null;
        Double probability = null;
        String productDescription = null;
        String productName = null;
        String productNumber = null;
        Float quantity = null;
        String rewardsGroup = null;
        String shippingStatus = null;
        String size = null;
        List<FetchProduct> subProducts = null;
        Float totalPrice = null;
        String unitOfMeasure = null;
        Float unitPrice = null;
        String upc = null;
        List<ReceiptItemAdditionalLines> additionalLines = null;
        List<FetchSubItem> subItems = null;
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not listed. For
            // example, "upc" yields 22 and a key such as "color" yields -1.
            switch (reader.selectName(this.options)) {
                case -1:
                    // An unknown key is dropped together with its whole value, including nested
                    // objects or arrays, so the reader stays aligned on the next name.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    brand = this.stringAdapter.fromJson(reader);
                    break;
                case 1:
                    category = this.stringAdapter.fromJson(reader);
                    break;
                case 2:
                    competitorRewardsGroup = this.stringAdapter.fromJson(reader);
                    break;
                case 3:
                    fullPrice = this.floatAdapter.fromJson(reader);
                    break;
                case 4:
                    productSavings = this.floatAdapter.fromJson(reader);
                    break;
                case 5:
                    imgUrl = this.stringAdapter.fromJson(reader);
                    break;
                case 6:
                    isVoided = this.booleanAdapter.fromJson(reader);
                    break;
                case 7:
                    lineNumber = this.integerAdapter.fromJson(reader);
                    break;
                case 8:
                    // Each element of the array is decoded as a full FetchProduct, so nesting can
                    // go as deep as the input does.
                    possibleProducts = this.fetchProductListAdapter.fromJson(reader);
                    break;
                case 9:
                    priceAfterCoupons = this.floatAdapter.fromJson(reader);
                    break;
                case 10:
                    probability = this.doubleAdapter.fromJson(reader);
                    break;
                case 11:
                    productDescription = this.stringAdapter.fromJson(reader);
                    break;
                case 12:
                    productName = this.stringAdapter.fromJson(reader);
                    break;
                case 13:
                    productNumber = this.stringAdapter.fromJson(reader);
                    break;
                case 14:
                    quantity = this.floatAdapter.fromJson(reader);
                    break;
                case 15:
                    rewardsGroup = this.stringAdapter.fromJson(reader);
                    break;
                case 16:
                    shippingStatus = this.stringAdapter.fromJson(reader);
                    break;
                case 17:
                    size = this.stringAdapter.fromJson(reader);
                    break;
                case 18:
                    subProducts = this.fetchProductListAdapter.fromJson(reader);
                    break;
                case 19:
                    totalPrice = this.floatAdapter.fromJson(reader);
                    break;
                case 20:
                    unitOfMeasure = this.stringAdapter.fromJson(reader);
                    break;
                case 21:
                    unitPrice = this.floatAdapter.fromJson(reader);
                    break;
                case 22:
                    upc = this.stringAdapter.fromJson(reader);
                    break;
                case 23:
                    additionalLines = this.additionalLinesListAdapter.fromJson(reader);
                    break;
                case 24:
                    subItems = this.subItemListAdapter.fromJson(reader);
                    break;
            }
        }
        // Consumes the closing brace, so a caller reading an enclosing array or object continues
        // from the right token.
        reader.endObject();
        // Arguments are passed by position in the same order as the options table. Swapping two of
        // them would not fail at compile time when they share a type, such as the several Float
        // prices.
        return new FetchProduct(brand, category, competitorRewardsGroup, fullPrice, productSavings, imgUrl, isVoided, lineNumber, possibleProducts, priceAfterCoupons, probability, productDescription, productName, productNumber, quantity, rewardsGroup, shippingStatus, size, subProducts, totalPrice, unitOfMeasure, unitPrice, upc, additionalLines, subItems);
    }

    /**
     * Writes a product as one object with all twenty-five keys in a fixed order. A null field is
     * still named, and what follows it is left to that field's adapter.
     */
    @Override
    public final void toJson(JsonWriter writer, FetchProduct value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null product is rejected here rather than written. Callers that need null output must
        // wrap this adapter with nullSafe(), as the message says.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("brand");
        this.stringAdapter.toJson(writer, value_.brand);
        writer.name("category");
        this.stringAdapter.toJson(writer, value_.category);
        writer.name("competitorRewardsGroup");
        this.stringAdapter.toJson(writer, value_.competitorRewardsGroup);
        writer.name("fullPrice");
        this.floatAdapter.toJson(writer, value_.fullPrice);
        writer.name("productSavings");
        this.floatAdapter.toJson(writer, value_.productSavings);
        writer.name("imgUrl");
        this.stringAdapter.toJson(writer, value_.imgUrl);
        writer.name("isVoided");
        this.booleanAdapter.toJson(writer, value_.isVoided);
        writer.name("lineNumber");
        this.integerAdapter.toJson(writer, value_.lineNumber);
        writer.name("possibleProducts");
        // Uses the same list adapter as fromJson, so nested products are written with the same
        // full key set as the outer one.
        this.fetchProductListAdapter.toJson(writer, value_.possibleProducts);
        writer.name("priceAfterCoupons");
        this.floatAdapter.toJson(writer, value_.priceAfterCoupons);
        writer.name("probability");
        this.doubleAdapter.toJson(writer, value_.probability);
        writer.name("productDescription");
        this.stringAdapter.toJson(writer, value_.productDescription);
        writer.name("productName");
        this.stringAdapter.toJson(writer, value_.productName);
        writer.name("productNumber");
        this.stringAdapter.toJson(writer, value_.productNumber);
        writer.name("quantity");
        this.floatAdapter.toJson(writer, value_.quantity);
        writer.name("rewardsGroup");
        this.stringAdapter.toJson(writer, value_.rewardsGroup);
        writer.name("shippingStatus");
        this.stringAdapter.toJson(writer, value_.shippingStatus);
        writer.name("size");
        this.stringAdapter.toJson(writer, value_.size);
        writer.name("subProducts");
        this.fetchProductListAdapter.toJson(writer, value_.subProducts);
        writer.name("totalPrice");
        this.floatAdapter.toJson(writer, value_.totalPrice);
        writer.name("unitOfMeasure");
        this.stringAdapter.toJson(writer, value_.unitOfMeasure);
        writer.name("unitPrice");
        this.floatAdapter.toJson(writer, value_.unitPrice);
        writer.name("upc");
        this.stringAdapter.toJson(writer, value_.upc);
        writer.name("additionalLines");
        this.additionalLinesListAdapter.toJson(writer, value_.additionalLines);
        writer.name("subItems");
        this.subItemListAdapter.toJson(writer, value_.subItems);
        writer.endObject();
    }

    /**
     * Returns a fixed label naming the handled type, for logs and debugging.
     */
    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(FetchProduct)";
    }
}
