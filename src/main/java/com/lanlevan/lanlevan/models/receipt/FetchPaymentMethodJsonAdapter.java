/*
 * Converts a payment entry to and from a JSON object with four optional keys. Decoding walks the
 * keys once and fills a local for each known key. It then builds the object even when some or all
 * keys were absent. Encoding writes all four keys in a fixed order. One string adapter serves the
 * three text fields and one float adapter serves the amount, both taken from the Moshi instance in
 * the constructor.
 */
package com.lanlevan.lanlevan.models.receipt;

import com.eldatra.data.scan.api.models.fetch.FetchPaymentMethod;

import java.io.IOException;

import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class FetchPaymentMethodJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Float> floatAdapter;

    public FetchPaymentMethodJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // This order fixes the indices 0 to 3 tested in fromJson; reordering the names without
        // reordering those branches would put values in the wrong fields.
        this.options = JsonReader.Options.of("paymentMethod", "cardType", "cardIssuer", "amount");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "paymentMethod");
        this.floatAdapter = moshi.adapter(Float.class, noAnnotations, "amount");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String paymentMethod = null;
        String cardType = null;
        String cardIssuer = null;
        Float amount = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Unrecognized keys give -1 and are skipped along with their values; a key seen twice
            // keeps its last value.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                paymentMethod = this.stringAdapter.fromJson(reader);
            } else if (index == 1) {
                cardType = this.stringAdapter.fromJson(reader);
            } else if (index == 2) {
                cardIssuer = this.stringAdapter.fromJson(reader);
            } else if (index == 3) {
                amount = this.floatAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // No presence check is made, so an empty object {} decodes to an entry whose four fields
        // are all null.
        return new FetchPaymentMethod(paymentMethod, cardType, cardIssuer, amount);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        FetchPaymentMethod fetchPaymentMethod = (FetchPaymentMethod) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Only the entry itself must be non-null; its null fields are handed to the adapters as
        // they are.
        Objects.requireNonNull(fetchPaymentMethod, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("paymentMethod");
        this.stringAdapter.toJson(writer, fetchPaymentMethod.paymentMethod);
        writer.name("cardType");
        this.stringAdapter.toJson(writer, fetchPaymentMethod.cardType);
        writer.name("cardIssuer");
        this.stringAdapter.toJson(writer, fetchPaymentMethod.cardIssuer);
        writer.name("amount");
        this.floatAdapter.toJson(writer, fetchPaymentMethod.amount);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(FetchPaymentMethod)";
    }
}
