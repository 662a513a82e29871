/*
 * Reads and writes NetworkItem as a JSON object for Moshi. The constructor builds one adapter per
 * distinct value type and keeps the nine key names in an option list whose positions are the case
 * labels in fromJson. fromJson gathers each value into a nullable local and ignores unknown keys.
 * After the loop it checks the four required fields, index, description, price and quantity, then
 * calls the NetworkItem constructor. toJson emits every key in option order.
 */
package com.eldatra.data.receiptdetail.impl.network.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import floatjson.FloatPropertyWriter;

import intjson.IntPropertyWriter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkItemJsonAdapter extends JsonAdapter<NetworkItem> {
    /**
     * Position matters: case 0 in fromJson is index and case 8 is expandedData, so this list and
     * the switch must change together.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<List<NetworkExpandedCardContent>> expandedDataAdapter;
    /**
     * Also serves subDescription. Both strings are optional, and neither read is followed by a
     * null check.
     */
    public final JsonAdapter<String> imageUrlAdapter;
    /**
     * Also used for description. Both are required Strings; the null checks that make them
     * required are in fromJson, not in the adapter.
     */
    public final JsonAdapter<String> indexAdapter;
    public final JsonAdapter<Boolean> isExpandedAdapter;
    public final JsonAdapter<Float> priceAdapter;
    public final JsonAdapter<Integer> quantityAdapter;
    public final JsonAdapter<NetworkPointCard> pointsCardAdapter;

    public NetworkItemJsonAdapter(Moshi moshi) {
        Intrinsics.h(moshi, "moshi");
        this.options = JsonReader.Options.of("index", "imageUrl", "description", "subDescription", "price", "quantity", "pointsCard", "isExpanded", "expandedData");
        Set<Annotation> annotations = (Set) EmptySet.INSTANCE;
        this.indexAdapter = moshi.adapter(String.class, annotations, "index");
        this.imageUrlAdapter = moshi.adapter(String.class, annotations, "imageUrl");
        // Float.TYPE and Integer.TYPE request primitive adapters, but the adapter fields are typed
        // with boxed Float and Integer, so fromJson can still test their results for null.
        this.priceAdapter = moshi.adapter(Float.TYPE, annotations, "price");
        this.quantityAdapter = moshi.adapter(Integer.TYPE, annotations, "quantity");
        this.pointsCardAdapter = moshi.adapter(NetworkPointCard.class, annotations, "pointsCard");
        this.isExpandedAdapter = moshi.adapter(Boolean.class, annotations, "isExpanded");
        // Types.newParameterizedType builds the List<NetworkExpandedCardContent> type, so Moshi
        // can choose an adapter for the list's elements.
        this.expandedDataAdapter = moshi.adapter(Types.newParameterizedType(List.class, NetworkExpandedCardContent.class), annotations, "expandedData");
    }

    @Override // JsonAdapter
    public final NetworkItem fromJson(JsonReader reader) throws IOException {
        Intrinsics.h(reader, "reader");
        reader.b();
        // Price and quantity are kept boxed so that null can mean "not seen yet". They are unboxed
        // only when the item is built.
        Integer quantity = null;
        String index = null;
        String imageUrl = null;
        String description = null;
        String subDescription = null;
        NetworkPointCard pointsCard = null;
        List<NetworkExpandedCardContent> expandedData = null;
        Float price = null;
        Boolean isExpanded = null;
        while (reader.f()) {
            switch (reader.z(this.options)) {
                // An unknown key such as "sku" lands here and sets no field, so extra fields do
                // not stop parsing.
                case -1:
                    reader.J();
                    reader.K();
                    break;
                case 0:
                    // A key that repeats overwrites the earlier value, so the last one wins. A
                    // JSON null for a required key throws immediately.
                    index = this.indexAdapter.fromJson(reader);
                    if (index == null) {
                        throw Util.m("index", "index", reader);
                    }
                    break;
                case 1:
                    imageUrl = this.imageUrlAdapter.fromJson(reader);
                    break;
                case 2:
                    description = this.indexAdapter.fromJson(reader);
                    if (description == null) {
                        throw Util.m("description", "description", reader);
                    }
                    break;
                case 3:
                    subDescription = this.imageUrlAdapter.fromJson(reader);
                    break;
                case 4:
                    // A JSON null for price throws at once instead of leaving price unset.
                    // Quantity below follows the same rule.
                    Float priceValue = this.priceAdapter.fromJson(reader);
                    if (priceValue != null) {
                        price = priceValue;
                        break;
                    } else {
                        throw Util.m("price", "price", reader);
                    }
                case 5:
                    Integer quantityValue = this.quantityAdapter.fromJson(reader);
                    if (quantityValue != null) {
                        quantity = quantityValue;
                        break;
                    } else {
                        throw Util.m("quantity", "quantity", reader);
                    }
                case 6:
                    // Unlike the PointPerDollar and ReferralBonus adapters, this one accepts a
                    // null or missing pointsCard.
                    pointsCard = this.pointsCardAdapter.fromJson(reader);
                    break;
                case 7:
                    isExpanded = this.isExpandedAdapter.fromJson(reader);
                    break;
                case 8:
                    expandedData = this.expandedDataAdapter.fromJson(reader);
                    break;
            }
        }
        reader.d();
        // The checks run in a fixed order, so the first missing field is the one reported.
        // Example: {"index":"7","description":"Milk","price":2.5} passes the first three checks
        // and throws for quantity. Adding "quantity":2 yields a NetworkItem with price 2.5f,
        // quantity 2 and the other five fields null.
        if (index == null) {
            throw Util.g("index", "index", reader);
        } else if (description == null) {
            throw Util.g("description", "description", reader);
        } else if (price == null) {
            throw Util.g("price", "price", reader);
        } else if (quantity != null) {
            return new NetworkItem(index, imageUrl, description, subDescription, price.floatValue(), quantity.intValue(), pointsCard, isExpanded, expandedData);
        } else {
            throw Util.g("quantity", "quantity", reader);
        }
    }

    public final String toString() {
        return "GeneratedJsonAdapter(NetworkItem)";
    }

    @Override // JsonAdapter
    public final void toJson(JsonWriter writer, NetworkItem value) throws IOException {
        Intrinsics.h(writer, "writer");
        if (value != null) {
            writer.b();
            writer.j("index");
            // Description reuses indexAdapter and subDescription reuses imageUrlAdapter, mirroring
            // fromJson.
            this.indexAdapter.toJson(writer, value.index);
            writer.j("imageUrl");
            this.imageUrlAdapter.toJson(writer, value.imageUrl);
            writer.j("description");
            this.indexAdapter.toJson(writer, value.description);
            writer.j("subDescription");
            this.imageUrlAdapter.toJson(writer, value.subDescription);
            writer.j("price");
            // The two helpers are handed the keys "quantity" and "pointsCard" rather than their
            // own, and no name call precedes pointsCard's value. When reordering fields, keep
            // those key arguments in step with the field order.
            FloatPropertyWriter.writeValueThenName(value.price, this.priceAdapter, writer, "quantity");
            IntPropertyWriter.writeValueThenName(value.quantity, this.quantityAdapter, writer, "pointsCard");
            this.pointsCardAdapter.toJson(writer, value.pointsCard);
            writer.j("isExpanded");
            this.isExpandedAdapter.toJson(writer, value.isExpanded);
            writer.j("expandedData");
            this.expandedDataAdapter.toJson(writer, value.expandedData);
            writer.e();
            return;
        }
        // Null items are rejected with a NullPointerException rather than written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
