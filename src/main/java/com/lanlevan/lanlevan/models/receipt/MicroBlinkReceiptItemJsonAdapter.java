/*
 * Converts receipt item objects to and from JSON objects with Moshi. The constructor builds a
 * table of 22 JSON key names and one delegate adapter per value type. fromJson walks the object's
 * keys, matches each against that table to choose which local to fill, then builds the item from
 * all 22 locals at once. toJson writes the same 22 keys back in the same order. The delegates are
 * looked up once and shared by every field of the same type, so the adapter holds no per-call
 * state.
 */
package com.lanlevan.lanlevan.models.receipt;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.eldatra.data.scan.FetchSubItem;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

public final class MicroBlinkReceiptItemJsonAdapter extends JsonAdapter {
    /**
     * Key table whose positions are the numbers selectName returns; position i must stay in step
     * with case i in fromJson and with the write order in toJson.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<List<ReceiptItemAdditionalLines>> additionalLinesAdapter;
    public final JsonAdapter<Boolean> isVoidedAdapter;
    public final JsonAdapter<Integer> lineNumberAdapter;
    public final JsonAdapter<String> productNumberAdapter;
    public final JsonAdapter<Float> quantityAdapter;
    public final JsonAdapter<List<FetchSubItem>> subItemsAdapter;
    public final JsonAdapter<List<MicroBlinkReceiptItem>> subProductsAdapter;

    public MicroBlinkReceiptItemJsonAdapter(final Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order here fixes each key's index: "quantity" is index 2, so the case 2 branch reads
        // it. Reordering or inserting a name shifts every later index and sends values into the
        // wrong locals unless the switch cases move with it.
        this.options = JsonReader.Options.of(new String[]{"productNumber", "productDescription", "quantity", "productSavings", "unitPrice", "totalPrice", "unitOfMeasure",
                "fullPrice", "productName", "subProducts", "brand", "category", "size", "rewardsGroup", "imgUrl", "competitorRewardsGroup", "upc",
                "lineNumber", "priceAfterCoupons", "additionalLines", "isVoided", "subItems"});
        // Moshi resolves adapters by type and annotation set (empty here), so this String adapter
        // serves all eleven string fields, not only productNumber; the trailing name does not
        // change which adapter is returned.
        this.productNumberAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "productNumber");
        // Shared by all six Float fields: quantity, productSavings, unitPrice, totalPrice,
        // fullPrice and priceAfterCoupons.
        this.quantityAdapter = moshi.adapter(Float.class, EmptySet.INSTANCE, "quantity");
        // Types.newParameterizedType builds the List-of-items type at runtime because a class
        // literal cannot carry a list's element type; the other two list adapters are built the
        // same way.
        this.subProductsAdapter = moshi.adapter(Types.newParameterizedType(List.class, MicroBlinkReceiptItem.class),
                EmptySet.INSTANCE, "subProducts");
        this.lineNumberAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "lineNumber");
        this.additionalLinesAdapter = moshi.adapter(Types.newParameterizedType(List.class,
                ReceiptItemAdditionalLines.class), EmptySet.INSTANCE, "additionalLines");
        this.isVoidedAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "isVoided");
        this.subItemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, FetchSubItem.class), EmptySet.INSTANCE,
                "subItems");
    }

    @Override
    public final MicroBlinkReceiptItem fromJson(final JsonReader reader) throws IOException {
        // Throws NullPointerException for a null reader before any token is consumed.
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Every local starts as null, so a key absent from the JSON reaches the constructor as
        // null rather than as a default value.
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
            // selectName returns the key's index in options when it matches and -1 otherwise; on
            // -1 the name has not been consumed, so it is skipped together with its value. A key
            // that appears twice is read twice, and the later value overwrites the earlier one.
            switch (reader.selectName(this.options)) {
            case -1:
                reader.skipName();
                // skipValue discards the whole value, nested arrays and objects included, so
                // unknown keys of any shape are tolerated.
                reader.skipValue();
                continue;
                
            case 0:
                productNumber = this.productNumberAdapter.fromJson(reader);
                continue;
                
            case 1:
                productDescription = this.productNumberAdapter.fromJson(reader);
                continue;
                
            case 2:
                quantity = this.quantityAdapter.fromJson(reader);
                continue;
                
            case 3:
                productSavings = this.quantityAdapter.fromJson(reader);
                continue;
                
            case 4:
                unitPrice = this.quantityAdapter.fromJson(reader);
                continue;
                
            case 5:
                totalPrice = this.quantityAdapter.fromJson(reader);
                continue;
                
            case 6:
                unitOfMeasure = this.productNumberAdapter.fromJson(reader);
                continue;
                
            case 7:
                fullPrice = this.quantityAdapter.fromJson(reader);
                continue;
                
            case 8:
                productName = this.productNumberAdapter.fromJson(reader);
                continue;
                
            case 9:
                // Each element is read by the adapter Moshi holds for the item type, so
                // sub-products can nest as deeply as the JSON does.
                subProducts = this.subProductsAdapter.fromJson(reader);
                continue;
                
            case 10:
                brand = this.productNumberAdapter.fromJson(reader);
                continue;
                
            case 11:
                category = this.productNumberAdapter.fromJson(reader);
                continue;
                
            case 12:
                size = this.productNumberAdapter.fromJson(reader);
                continue;
                
            case 13:
                rewardsGroup = this.productNumberAdapter.fromJson(reader);
                continue;
                
            case 14:
                imgUrl = this.productNumberAdapter.fromJson(reader);
                continue;
                
            case 15:
                competitorRewardsGroup = this.productNumberAdapter.fromJson(reader);
                continue;
                
            case 16:
                upc = this.productNumberAdapter.fromJson(reader);
                continue;
                
            case 17:
                lineNumber = this.lineNumberAdapter.fromJson(reader);
                continue;
                
            case 18:
                priceAfterCoupons = this.quantityAdapter.fromJson(reader);
                continue;
                
            case 19:
                additionalLines = this.additionalLinesAdapter.fromJson(reader);
                continue;
                
            case 20:
                isVoided = this.isVoidedAdapter.fromJson(reader);
                continue;
                
            case 21:
                subItems = this.subItemsAdapter.fromJson(reader);
                continue;
                
            default:
                continue;
                
            }
        }
        
        // Consumes the closing brace; the loop stops there because hasNext is false once the
        // object's members are used up.
        reader.endObject();
        // Arguments are positional and follow the options order, from productNumber first to
        // subItems last.
        return new MicroBlinkReceiptItem(productNumber, productDescription, quantity, productSavings, unitPrice, totalPrice, unitOfMeasure, fullPrice,
                productName, subProducts, brand, category, size, rewardsGroup, imgUrl, competitorRewardsGroup, upc, lineNumber, priceAfterCoupons,
                additionalLines, isVoided, subItems);
    }

    @Override
    public final void toJson(final JsonWriter writer, final Object value) throws IOException {
        // The raw JsonAdapter signature passes an Object: a value of another type fails here with
        // ClassCastException, while null passes the cast and is caught two lines below.
        final MicroBlinkReceiptItem value_ = (MicroBlinkReceiptItem) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null item throws NullPointerException here; callers that must write null need the
        // nullSafe() wrapper named in the message.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Every key is written in options order whether or not its field is null; a null field
        // goes to its delegate as is, and the writer's serializeNulls setting then decides whether
        // that pair appears.
        writer.name("productNumber");
        this.productNumberAdapter.toJson(writer, value_.productNumber);
        writer.name("productDescription");
        this.productNumberAdapter.toJson(writer, value_.productDescription);
        writer.name("quantity");
        this.quantityAdapter.toJson(writer, value_.quantity);
        writer.name("productSavings");
        this.quantityAdapter.toJson(writer, value_.productSavings);
        writer.name("unitPrice");
        this.quantityAdapter.toJson(writer, value_.unitPrice);
        writer.name("totalPrice");
        this.quantityAdapter.toJson(writer, value_.totalPrice);
        writer.name("unitOfMeasure");
        this.productNumberAdapter.toJson(writer, value_.unitOfMeasure);
        writer.name("fullPrice");
        this.quantityAdapter.toJson(writer, value_.fullPrice);
        writer.name("productName");
        this.productNumberAdapter.toJson(writer, value_.productName);
        writer.name("subProducts");
        this.subProductsAdapter.toJson(writer, value_.subProducts);
        writer.name("brand");
        this.productNumberAdapter.toJson(writer, value_.brand);
        writer.name("category");
        this.productNumberAdapter.toJson(writer, value_.category);
        writer.name("size");
        this.productNumberAdapter.toJson(writer, value_.size);
        writer.name("rewardsGroup");
        this.productNumberAdapter.toJson(writer, value_.rewardsGroup);
        writer.name("imgUrl");
        this.productNumberAdapter.toJson(writer, value_.imgUrl);
        writer.name("competitorRewardsGroup");
        this.productNumberAdapter.toJson(writer, value_.competitorRewardsGroup);
        writer.name("upc");
        this.productNumberAdapter.toJson(writer, value_.upc);
        writer.name("lineNumber");
        this.lineNumberAdapter.toJson(writer, value_.lineNumber);
        writer.name("priceAfterCoupons");
        this.quantityAdapter.toJson(writer, value_.priceAfterCoupons);
        writer.name("additionalLines");
        this.additionalLinesAdapter.toJson(writer, value_.additionalLines);
        writer.name("isVoided");
        this.isVoidedAdapter.toJson(writer, value_.isVoided);
        writer.name("subItems");
        this.subItemsAdapter.toJson(writer, value_.subItems);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(MicroBlinkReceiptItem)";
    }
}
