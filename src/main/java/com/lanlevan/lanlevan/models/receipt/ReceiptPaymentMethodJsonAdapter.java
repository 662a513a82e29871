/*
 * Reads and writes a payment method as a five-key JSON object through Moshi. The constructor
 * builds the key table and two delegate adapters. fromJson picks a local for each key by its index
 * and builds the object once the closing brace is reached. toJson emits all five keys in table
 * order.
 */
package com.lanlevan.lanlevan.models.receipt;

import java.io.IOException;

import kotlin.collections.EmptySet;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class ReceiptPaymentMethodJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<Float> amountAdapter;
    public final JsonAdapter<String> typeAdapter;

    public ReceiptPaymentMethodJsonAdapter(final Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index positions drive the switch below: type is 0, amount 1, cardType 2, cardIssuer 3
        // and method 4.
        this.options = JsonReader.Options.of(new String[]{"type", "amount", "cardType", "cardIssuer", "method"});
        // This single String adapter serves type, cardType, cardIssuer and method; amount is the
        // only Float key.
        this.typeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
        this.amountAdapter = moshi.adapter(Float.class, EmptySet.INSTANCE, "amount");
    }

    @Override
    public final ReceiptPaymentMethod fromJson(final JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String type = null;
        
        Float amount = null;
        
        String cardType = null;
        
        String cardIssuer = null;
        
        String method = null;
        
        while (reader.hasNext()) {
            // On -1 the unmatched name is still pending, hence skipName before skipValue. Repeated
            // keys overwrite earlier values, and missing keys leave their local null.
            switch (reader.selectName(this.options)) {
            case -1:
                reader.skipName();
                reader.skipValue();
                continue;
                
            case 0:
                type = this.typeAdapter.fromJson(reader);
                continue;
                
            case 1:
                amount = this.amountAdapter.fromJson(reader);
                continue;
                
            case 2:
                cardType = this.typeAdapter.fromJson(reader);
                continue;
                
            case 3:
                cardIssuer = this.typeAdapter.fromJson(reader);
                continue;
                
            case 4:
                method = this.typeAdapter.fromJson(reader);
                continue;
                
            default:
                continue;
                
            }
        }
        
        reader.endObject();
        // Values are passed in key order, which is also the constructor's parameter order.
        return new ReceiptPaymentMethod(type, amount, cardType, cardIssuer, method);
    }

    @Override
    public final void toJson(final JsonWriter writer, final Object value) throws IOException {
        final ReceiptPaymentMethod value_ = (ReceiptPaymentMethod) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null payment method passes the cast above and is rejected here with
        // NullPointerException; wrap the adapter with nullSafe() to write null.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Null fields go to their delegate as is, so every key is attempted in table order, and
        // the writer's null settings decide whether null pairs appear.
        writer.name("type");
        this.typeAdapter.toJson(writer, value_.type);
        writer.name("amount");
        this.amountAdapter.toJson(writer, value_.amount);
        writer.name("cardType");
        this.typeAdapter.toJson(writer, value_.cardType);
        writer.name("cardIssuer");
        this.typeAdapter.toJson(writer, value_.cardIssuer);
        writer.name("method");
        this.typeAdapter.toJson(writer, value_.method);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ReceiptPaymentMethod)";
    }
}
