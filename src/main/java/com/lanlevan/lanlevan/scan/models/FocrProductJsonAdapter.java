/*
 * Maps a FocrProduct to and from a JSON object with 38 named properties, using Moshi. The
 * constructor builds a table of property names and one delegate adapter for each value type.
 * fromJson matches each incoming name to its index in that table, reads the value with the
 * matching delegate, and clears that property's bit in one of two int masks. If every property was
 * present it calls the plain constructor. Otherwise it passes the masks to a Kotlin
 * default-argument constructor, which is looked up once by reflection and then cached. toJson
 * writes all 38 properties back in table order.
 */
package com.lanlevan.lanlevan.scan.models;

import com.lanlevan.lanlevan.scan.models.FocrProduct;

import java.io.IOException;

import com.eldatra.data.scan.FocrSubItem;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

/**
 * Extends the raw JsonAdapter type, so fromJson returns Object and toJson takes Object and casts
 * it to FocrProduct itself; passing any other type fails at that cast.
 */
public final class FocrProductJsonAdapter extends JsonAdapter {

    /**
     * Shared by the three Boolean properties: added, isVoided and sensitive.
     */
    public final JsonAdapter<Boolean> booleanAdapter;

    /**
     * Holds the default-argument constructor, which stays null until a fromJson call finds at
     * least one property missing. It is volatile so that a constructor stored by one thread is
     * seen by others.
     */
    public volatile Constructor<FocrProduct> constructorRef;

    public final JsonAdapter<Double> doubleAdapter;

    public final JsonAdapter<Float> floatAdapter;

    public final JsonAdapter<Integer> intAdapter;

    public final JsonAdapter<List<FocrAdditionalLine>> listOfAdditionalLineAdapter;

    public final JsonAdapter<List<Map<String, String>>> listOfAttributesMapAdapter;

    /**
     * Serves both possibleProducts and subProducts, since both are List<FocrProduct>; each element
     * is read by a FocrProduct adapter obtained from the same Moshi.
     */
    public final JsonAdapter<List<FocrProduct>> listOfPossibleProductAdapter;

    public final JsonAdapter<List<FocrSubItem>> listOfSubItemAdapter;

    /**
     * The position of each name here is the case label in fromJson and also that property's mask
     * bit, so reordering the names would send values to the wrong variables.
     */
    public final JsonReader.Options options;

    /**
     * Shared by every String property in the table.
     */
    public final JsonAdapter<String> stringAdapter;

    public FocrProductJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Name order is the contract. Index i is switch case i. For i below 32 it is bit i of
        // mask0, and otherwise it is bit i-32 of mask1; for example, subItems at index 37 is bit 5
        // of mask1.
        this.options = JsonReader.Options.of("added", "additionalLines", "attributes", "brand", "productSavings", "category", "competitorRewardsGroup", "department", "descriptionPostfix", "descriptionPrefix", "fuelType", "fullPrice", "imgUrl", "isVoided", "itemType", "lineNumber", "majorCategory", "possibleProducts", "price", "priceAfterCoupons", "probability", "productDescription", "productName", "productNumber", "quantity", "rewardsGroup", "sector", "sensitive", "size", "skuPostfix", "skuPrefix", "subCategory", "subProducts", "totalPrice", "unitOfMeasure", "unitPrice", "upc", "subItems");
        // Each delegate is requested with no qualifier annotations (the empty set), and the last
        // argument names a property for Moshi's error messages. Adapters for repeated types are
        // fetched only once, here in the constructor.
        this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "added");
        this.listOfAdditionalLineAdapter = moshi.adapter(Types.newParameterizedType(List.class, FocrAdditionalLine.class), EmptySet.INSTANCE, "additionalLines");
        this.listOfAttributesMapAdapter = moshi.adapter(Types.newParameterizedType(List.class, Types.newParameterizedType(Map.class, String.class, String.class)), EmptySet.INSTANCE, "attributes");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "brand");
        this.floatAdapter = moshi.adapter(Float.class, EmptySet.INSTANCE, "productSavings");
        this.intAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "lineNumber");
        this.listOfPossibleProductAdapter = moshi.adapter(Types.newParameterizedType(List.class, FocrProduct.class), EmptySet.INSTANCE, "possibleProducts");
        this.doubleAdapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "probability");
        this.listOfSubItemAdapter = moshi.adapter(Types.newParameterizedType(List.class, FocrSubItem.class), EmptySet.INSTANCE, "subItems");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // A cleared bit marks a property that was read; set bits make the constructor use its default.
            int mask0 = -1;
            // mask0 tracks indices 0–31 and mask1 tracks indices 32–37 in its low six bits.
            // Starting both at -1 means every property falls back to its default until it is read.
            // For example, a JSON object holding only "brand" leaves mask0 = 0xFFFFFFF7 and mask1
            // = -1.
            int mask1 = -1;
            Boolean added = null;
            List<FocrAdditionalLine> additionalLines = null;
            List<Map<String, String>> attributes = null;
            String brand = null;
            Float productSavings = null;
            String category = null;
            String competitorRewardsGroup = null;
            String department = null;
            String descriptionPostfix = null;
            String descriptionPrefix = null;
            String fuelType = null;
            Float fullPrice = null;
            String imgUrl = null;
            Boolean isVoided = null;
            String itemType = null;
            Integer lineNumber = null;
            String majorCategory = null;
            List<FocrProduct> possibleProducts = null;
            Float price = null;
            Float priceAfterCoupons = null;
            Double probability = null;
            String productDescription = null;
            String productName = null;
            String productNumber = null;
            Float quantity = null;
            String rewardsGroup = null;
            String sector = null;
            Boolean sensitive = null;
            String size = null;
            String skuPostfix = null;
            String skuPrefix = null;
            String subCategory = null;
            List<FocrProduct> subProducts = null;
            Float totalPrice = null;
            String unitOfMeasure = null;
            Float unitPrice = null;
            String upc = null;
            List<FocrSubItem> subItems = null;
            while (reader.hasNext()) {
                // selectName returns the index of a known name or -1. On -1 the key and its value
                // are skipped, so unknown keys are ignored. A repeated key overwrites the earlier
                // value, and its bit stays cleared.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // A JSON null still clears the bit, so the constructor gets an explicit
                        // null rather than the property's default; only a key that is absent keeps
                        // its default.
                        added = this.booleanAdapter.fromJson(reader);
                        // (int)4294967294L is 0xFFFFFFFE, that is ~1, which clears bit 0. The
                        // later cases write the same kind of mask as a negative number, for
                        // example -17 = ~16, which clears bit 4.
                        mask0 &= (int) 4294967294L;
                        continue;
                    case 1:
                        additionalLines = this.listOfAdditionalLineAdapter.fromJson(reader);
                        mask0 &= (int) 4294967293L;
                        continue;
                    case 2:
                        attributes = this.listOfAttributesMapAdapter.fromJson(reader);
                        mask0 &= (int) 4294967291L;
                        continue;
                    case 3:
                        brand = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) 4294967287L;
                        continue;
                    case 4:
                        productSavings = this.floatAdapter.fromJson(reader);
                        mask0 &= (int) ((long) (-17));
                        continue;
                    case 5:
                        category = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) ((long) (-33));
                        continue;
                    case 6:
                        competitorRewardsGroup = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) ((long) (-65));
                        continue;
                    case 7:
                        department = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) ((long) (-129));
                        continue;
                    case 8:
                        descriptionPostfix = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) ((long) (-257));
                        continue;
                    case 9:
                        descriptionPrefix = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) ((long) (-513));
                        continue;
                    case 10:
                        fuelType = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) ((long) (-1025));
                        continue;
                    case 11:
                        fullPrice = this.floatAdapter.fromJson(reader);
                        mask0 &= (int) ((long) (-2049));
                        continue;
                    case 12:
                        imgUrl = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) ((long) (-4097));
                        continue;
                    case 13:
                        isVoided = this.booleanAdapter.fromJson(reader);
                        mask0 &= (int) ((long) (-8193));
                        continue;
                    case 14:
                        itemType = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) ((long) (-16385));
                        continue;
                    case 15:
                        lineNumber = this.intAdapter.fromJson(reader);
                        mask0 &= (int) ((long) (-32769));
                        continue;
                    case 16:
                        majorCategory = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) ((long) (-65537));
                        continue;
                    case 17:
                        possibleProducts = this.listOfPossibleProductAdapter.fromJson(reader);
                        mask0 &= (int) ((long) (-131073));
                        continue;
                    case 18:
                        price = this.floatAdapter.fromJson(reader);
                        mask0 &= (int) ((long) (-262145));
                        continue;
                    case 19:
                        priceAfterCoupons = this.floatAdapter.fromJson(reader);
                        mask0 &= (int) ((long) (-524289));
                        continue;
                    case 20:
                        probability = this.doubleAdapter.fromJson(reader);
                        mask0 &= (int) ((long) (-1048577));
                        continue;
                    case 21:
                        productDescription = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) ((long) (-2097153));
                        continue;
                    case 22:
                        productName = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) ((long) (-4194305));
                        continue;
                    case 23:
                        productNumber = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) ((long) (-8388609));
                        continue;
                    case 24:
                        quantity = this.floatAdapter.fromJson(reader);
                        mask0 &= (int) ((long) (-16777217));
                        continue;
                    case 25:
                        rewardsGroup = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) ((long) (-33554433));
                        continue;
                    case 26:
                        sector = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) ((long) (-67108865));
                        continue;
                    case 27:
                        sensitive = this.booleanAdapter.fromJson(reader);
                        mask0 &= (int) ((long) (-134217729));
                        continue;
                    case 28:
                        size = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) ((long) (-268435457));
                        continue;
                    case 29:
                        skuPostfix = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) ((long) (-536870913));
                        continue;
                    case 30:
                        skuPrefix = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) ((long) (-1073741825));
                        continue;
                    case 31:
                        subCategory = this.stringAdapter.fromJson(reader);
                        // Integer.MAX_VALUE is 0x7FFFFFFF, equal to ~(1 << 31), so this clears the
                        // sign bit, which is bit 31 for index 31.
                        mask0 &= (int) ((long) Integer.MAX_VALUE);
                        continue;
                    case 32:
                        subProducts = this.listOfPossibleProductAdapter.fromJson(reader);
                        // From index 32 the bit positions start again at 0, but in mask1, so
                        // subProducts clears bit 0 of mask1.
                        mask1 &= (int) 4294967294L;
                        continue;
                    case 33:
                        totalPrice = this.floatAdapter.fromJson(reader);
                        mask1 &= (int) 4294967293L;
                        continue;
                    case 34:
                        unitOfMeasure = this.stringAdapter.fromJson(reader);
                        mask1 &= (int) 4294967291L;
                        continue;
                    case 35:
                        unitPrice = this.floatAdapter.fromJson(reader);
                        mask1 &= (int) 4294967287L;
                        continue;
                    case 36:
                        upc = this.stringAdapter.fromJson(reader);
                        mask1 &= (int) ((long) (-17));
                        // Here break exits only the switch, so the loop goes on exactly as it
                        // would after continue.
                        break;
                    case 37:
                        subItems = this.listOfSubItemAdapter.fromJson(reader);
                        mask1 &= (int) ((long) (-33));
                        continue;
                }
            }
            reader.endObject();
            // mask0 == 0 means indices 0–31 were all read. 4294967232L cast to int is 0xFFFFFFC0,
            // with its low six bits clear, meaning indices 32–37 were all read. If only upc (bit
            // 4) were missing, mask1 would be 0xFFFFFFD0 and the reflection path would run
            // instead.
            if (mask0 == 0 && mask1 == ((int) 4294967232L)) {
                return new FocrProduct(added, additionalLines, attributes, brand, productSavings, category, competitorRewardsGroup, department, descriptionPostfix, descriptionPrefix, fuelType, fullPrice, imgUrl, isVoided, itemType, lineNumber, majorCategory, possibleProducts, price, priceAfterCoupons, probability, productDescription, productName, productNumber, quantity, rewardsGroup, sector, sensitive, size, skuPostfix, skuPrefix, subCategory, subProducts, totalPrice, unitOfMeasure, unitPrice, upc, subItems);
            }
            Constructor<FocrProduct> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter list is the 38 property types, then the two int masks, then
                // DefaultConstructorMarker. This matches the synthetic constructor Kotlin
                // generates for default arguments, where each set mask bit replaces that parameter
                // with its default.
                constructor = FocrProduct.class.getDeclaredConstructor(Boolean.class, List.class, List.class, String.class, Float.class, String.class, String.class, String.class, String.class, String.class, String.class, Float.class, String.class, Boolean.class, String.class, Integer.class, String.class, List.class, Float.class, Float.class, Double.class, String.class, String.class, String.class, Float.class, String.class, String.class, Boolean.class, String.class, String.class, String.class, String.class, List.class, Float.class, String.class, Float.class, String.class, List.class, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                // If two threads race on the first lookup, each may look up and store a
                // constructor; the only cost is a repeated lookup.
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "FocrProduct::class.java.…his.constructorRef = it }");
            }
            // Arguments must follow the parameter order above. The masks are boxed because
            // newInstance takes Object varargs, and the final null fills the marker slot.
            FocrProduct product = constructor.newInstance(added, additionalLines, attributes, brand, productSavings, category, competitorRewardsGroup, department, descriptionPostfix, descriptionPrefix, fuelType, fullPrice, imgUrl, isVoided, itemType, lineNumber, majorCategory, possibleProducts, price, priceAfterCoupons, probability, productDescription, productName, productNumber, quantity, rewardsGroup, sector, sensitive, size, skuPostfix, skuPrefix, subCategory, subProducts, totalPrice, unitOfMeasure, unitPrice, upc, subItems, Integer.valueOf(mask0), Integer.valueOf(mask1), null);
            Intrinsics.checkNotNullExpressionValue(product, "localConstructor.newInst…torMarker */ null\n      )");
            return product;
        } catch (Throwable thrown) {
            // IOException from the reader and reflection exceptions, such as
            // InvocationTargetException when the constructor throws, leave here unwrapped and with
            // their original type.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        FocrProduct value_ = (FocrProduct) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null FocrProduct is rejected rather than written as JSON null; a nullSafe() wrapper
        // handles null before this adapter is called.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("added");
        this.booleanAdapter.toJson(writer, value_.added);
        writer.name("additionalLines");
        this.listOfAdditionalLineAdapter.toJson(writer, value_.additionalLines);
        writer.name("attributes");
        this.listOfAttributesMapAdapter.toJson(writer, value_.attributes);
        writer.name("brand");
        this.stringAdapter.toJson(writer, value_.brand);
        writer.name("productSavings");
        this.floatAdapter.toJson(writer, value_.productSavings);
        writer.name("category");
        this.stringAdapter.toJson(writer, value_.category);
        writer.name("competitorRewardsGroup");
        this.stringAdapter.toJson(writer, value_.competitorRewardsGroup);
        writer.name("department");
        this.stringAdapter.toJson(writer, value_.department);
        writer.name("descriptionPostfix");
        this.stringAdapter.toJson(writer, value_.descriptionPostfix);
        writer.name("descriptionPrefix");
        this.stringAdapter.toJson(writer, value_.descriptionPrefix);
        writer.name("fuelType");
        this.stringAdapter.toJson(writer, value_.fuelType);
        writer.name("fullPrice");
        this.floatAdapter.toJson(writer, value_.fullPrice);
        writer.name("imgUrl");
        this.stringAdapter.toJson(writer, value_.imgUrl);
        writer.name("isVoided");
        this.booleanAdapter.toJson(writer, value_.isVoided);
        writer.name("itemType");
        this.stringAdapter.toJson(writer, value_.itemType);
        writer.name("lineNumber");
        this.intAdapter.toJson(writer, value_.lineNumber);
        writer.name("majorCategory");
        this.stringAdapter.toJson(writer, value_.majorCategory);
        writer.name("possibleProducts");
        this.listOfPossibleProductAdapter.toJson(writer, value_.possibleProducts);
        writer.name("price");
        this.floatAdapter.toJson(writer, value_.price);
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
        writer.name("sector");
        this.stringAdapter.toJson(writer, value_.sector);
        writer.name("sensitive");
        // The JSON key "sensitive" is written from the field isSensitive, which matches index 27
        // used when reading.
        this.booleanAdapter.toJson(writer, value_.isSensitive);
        writer.name("size");
        this.stringAdapter.toJson(writer, value_.size);
        writer.name("skuPostfix");
        this.stringAdapter.toJson(writer, value_.skuPostfix);
        writer.name("skuPrefix");
        this.stringAdapter.toJson(writer, value_.skuPrefix);
        writer.name("subCategory");
        this.stringAdapter.toJson(writer, value_.subCategory);
        writer.name("subProducts");
        this.listOfPossibleProductAdapter.toJson(writer, value_.subProducts);
        writer.name("totalPrice");
        this.floatAdapter.toJson(writer, value_.totalPrice);
        writer.name("unitOfMeasure");
        this.stringAdapter.toJson(writer, value_.unitOfMeasure);
        writer.name("unitPrice");
        this.floatAdapter.toJson(writer, value_.unitPrice);
        writer.name("upc");
        this.stringAdapter.toJson(writer, value_.upc);
        writer.name("subItems");
        this.listOfSubItemAdapter.toJson(writer, value_.subItems);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(FocrProduct)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at runtime, so the original throwable
        // propagates unchanged even when it is checked. The declared RuntimeException return type
        // lets callers write "throw rethrow(...)" to satisfy the compiler.
        throw (T) thrown;
    }
}
