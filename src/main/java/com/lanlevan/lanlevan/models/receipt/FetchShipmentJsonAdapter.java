/*
 * Reads and writes a FetchShipment as a JSON object with exactly two keys, status and products,
 * and both are required. The constructor builds the name table and the two delegates. fromJson
 * fills two locals and checks them after the object closes, while toJson writes both keys in table
 * order. Null or missing values raise errors rather than producing an object.
 */
package com.lanlevan.lanlevan.models.receipt;

import com.eldatra.data.scan.api.models.fetch.FetchShipment;

import com.eldatra.data.scan.api.models.fetch.FetchProduct;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class FetchShipmentJsonAdapter extends JsonAdapter<FetchShipment> {

    /**
     * Position 0 is status and position 1 is products; fromJson tests these numbers directly.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<List<FetchProduct>> productsAdapter;

    public FetchShipmentJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("status", "products");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "status");
        this.productsAdapter = moshi.adapter(Types.newParameterizedType(List.class, FetchProduct.class), noAnnotations, "products");
    }

    /**
     * There are two ways to fail. An explicit JSON null throws at once inside the loop, and an
     * absent key throws after endObject. Status is checked first, so {} reports status missing,
     * while {"status":"x"} reports products missing.
     */
    @Override
    public FetchShipment fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String status = null;
        List<FetchProduct> products = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                // Unknown key: skip its name and value.
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                // The assignment sits inside the condition, so products is stored and null-checked
                // in one step.
                if (index == 1 && (products = this.productsAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("products", "products", reader);
                }
            } else if ((status = this.stringAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("status", "status", reader);
            }
        }
        reader.endObject();
        // A null local here can only mean the key was absent, since explicit nulls already threw
        // inside the loop.
        if (status == null) {
            throw Util.missingProperty("status", "status", reader);
        } else if (products != null) {
            return new FetchShipment(status, products);
        } else {
            throw Util.missingProperty("products", "products", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, FetchShipment fetchShipment) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null shipment throws NullPointerException with this message rather than being written
        // as JSON null.
        Objects.requireNonNull(fetchShipment, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("status");
        this.stringAdapter.toJson(writer, fetchShipment.status);
        writer.name("products");
        this.productsAdapter.toJson(writer, fetchShipment.products);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(FetchShipment)";
    }
}
