/*
 * Converts ReceiptPaymentMethod to and from JSON objects with Moshi's streaming API. It hands the
 * five String fields to one String adapter and amount to a Float adapter. The name table's order
 * sets the indexes that fromJson's if-chain tests, so the two must change together.
 */
package com.eldatra.data.scan.impl.network.models.submission;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiptPaymentMethodJsonAdapter extends JsonAdapter<ReceiptPaymentMethod> {

    public final JsonAdapter<Float> floatAdapter;

    public final JsonAdapter<String> stringAdapter;

    public final JsonReader.Options options;

    public ReceiptPaymentMethodJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is type and index 5 is cardNumber. fromJson relies on these positions.
        JsonReader.Options options = JsonReader.Options.of("type", "amount", "cardType", "cardIssuer", "method", "cardNumber");
        this.options = options;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
        this.stringAdapter = stringAdapter;
        JsonAdapter<Float> floatAdapter = moshi.adapter(Float.class, EmptySet.INSTANCE, "amount");
        this.floatAdapter = floatAdapter;
    }

    public String toString() {
        return "GeneratedJsonAdapter(ReceiptPaymentMethod)";
    }

    /**
     * Writes all six keys in table order. A null argument raises the exception below instead of
     * writing anything.
     */
    @Override
    public void toJson(JsonWriter writer, ReceiptPaymentMethod receiptPaymentMethod) throws IOException {
        if (receiptPaymentMethod != null) {
            writer.beginObject();
            writer.name("type");
            this.stringAdapter.toJson(writer, receiptPaymentMethod.type);
            writer.name("amount");
            this.floatAdapter.toJson(writer, receiptPaymentMethod.amount);
            writer.name("cardType");
            this.stringAdapter.toJson(writer, receiptPaymentMethod.cardType);
            writer.name("cardIssuer");
            this.stringAdapter.toJson(writer, receiptPaymentMethod.cardIssuer);
            writer.name("method");
            this.stringAdapter.toJson(writer, receiptPaymentMethod.method);
            writer.name("cardNumber");
            this.stringAdapter.toJson(writer, receiptPaymentMethod.cardNumber);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    /**
     * Missing keys leave their field null, and a repeated key keeps its last value. Unknown keys
     * are skipped along with their whole value, including nested objects or arrays.
     */
    @Override
    public ReceiptPaymentMethod fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Float amount = null;
        String type = null;
        String cardType = null;
        String cardIssuer = null;
        String method = null;
        String cardNumber = null;
        while (reader.hasNext()) {
            // selectName returns -1 without consuming the name when the name is not in the table.
            int index = reader.selectName(this.options);
            if (index == -1) {
                // Unknown name: skip it together with its value.
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                type = this.stringAdapter.fromJson(reader);
            } else if (index == 1) {
                amount = this.floatAdapter.fromJson(reader);
            } else if (index == 2) {
                cardType = this.stringAdapter.fromJson(reader);
            } else if (index == 3) {
                cardIssuer = this.stringAdapter.fromJson(reader);
            } else if (index == 4) {
                method = this.stringAdapter.fromJson(reader);
            } else if (index == 5) {
                cardNumber = this.stringAdapter.fromJson(reader);
            }
        }
        // Consumes the closing brace once no names remain.
        reader.endObject();
        // The arguments follow constructor order, not JSON order. Example:
        // {"amount":12.5,"type":"x"} gives type "x" and amount 12.5f, and leaves the other four
        // fields null.
        return new ReceiptPaymentMethod(type, amount, cardType, cardIssuer, method, cardNumber);
    }
}
