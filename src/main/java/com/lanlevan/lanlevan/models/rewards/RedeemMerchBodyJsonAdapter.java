/*
 * Reads and writes RedeemMerchBody as a JSON object with three keys: customer, product_id and
 * shipping_address. fromJson collects those keys in any order, skips all others, and requires a
 * non-null shipping address before building the body. toJson writes the same three keys from the
 * body's customer, variantId and shippingAddress properties.
 */
package com.lanlevan.lanlevan.models.rewards;

import com.eldatra.data.rewards.api.legacy.RedeemMerchBody;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class RedeemMerchBodyJsonAdapter extends JsonAdapter<RedeemMerchBody> {

    /**
     * Index 0 is customer, 1 is product_id and 2 is shipping_address; the branch chain in fromJson
     * tests these numbers directly.
     */
    public final JsonReader.Options options = JsonReader.Options.of("customer", "product_id", "shipping_address");

    public final JsonAdapter<Customer> customerAdapter;

    public final JsonAdapter<String> nullableStringAdapter;

    public final JsonAdapter<ShippingAddress> shippingAddressAdapter;

    public RedeemMerchBodyJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.customerAdapter = moshi.adapter(Customer.class, noAnnotations, "customer");
        // Reads the product_id key into the property the body calls variantId.
        this.nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "variantId");
        this.shippingAddressAdapter = moshi.adapter(ShippingAddress.class, noAnnotations, "shippingAddress");
    }

    @Override
    public RedeemMerchBody fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Customer customer = null;
        String variantId = null;
        ShippingAddress shippingAddress = null;
        // A repeated key overwrites the earlier value. An explicit null customer or product_id is
        // kept as null; only shipping_address rejects null.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index != 1) {
                    if (index == 2) {
                        shippingAddress = this.shippingAddressAdapter.fromJson(reader);
                        if (shippingAddress == null) {
                            throw Util.unexpectedNull("shippingAddress", "shipping_address", reader);
                        }
                    }
                } else {
                    variantId = this.nullableStringAdapter.fromJson(reader);
                }
            } else {
                customer = this.customerAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // A missing shipping_address fails here, after the whole object has been consumed.
        if (shippingAddress != null) {
            // 254 has bits 1 through 7 set, the seven positions filled here with null or 0, which
            // this adapter never reads from JSON. Bits 0, 8 and 9, for customer, variantId and
            // shippingAddress, are clear.
            return new RedeemMerchBody(customer, null, null, null, 0, null, null, null, variantId, shippingAddress, 254, null);
        }
        throw Util.missingProperty("shippingAddress", "shipping_address", reader);
    }

    /**
     * Writes only these three properties, so the seven constructor positions that fromJson leaves
     * unset never reach the output.
     */
    @Override
    public void toJson(JsonWriter writer, RedeemMerchBody redeemMerchBody) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(redeemMerchBody, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("customer");
        this.customerAdapter.toJson(writer, redeemMerchBody.customer);
        writer.name("product_id");
        this.nullableStringAdapter.toJson(writer, redeemMerchBody.variantId);
        writer.name("shipping_address");
        this.shippingAddressAdapter.toJson(writer, redeemMerchBody.shippingAddress);
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(RedeemMerchBody)";
    }
}
