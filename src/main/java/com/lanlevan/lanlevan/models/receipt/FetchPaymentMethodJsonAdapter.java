package com.lanlevan.lanlevan.models.receipt;

import java.util.Objects;

import kotlincollections.EmptySet;

import kotlinjvm.Intrinsics;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;

/**
 * Reads and writes FetchPaymentMethod; no field is required, so input with none of the keys still
 * gives an object with all nulls.
 */
public final class FetchPaymentMethodJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Float> floatAdapter;

    public FetchPaymentMethodJsonAdapter(Moshi moshi) {
        Intrinsics.h(moshi, "moshi");
        // Option indices 0 to 3 follow this order and are matched branch by branch in fromJson;
        // reordering names here without changing those branches would mix fields up.
        this.options = JsonReader.Options.of("paymentMethod", "cardType", "cardIssuer", "amount");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        // One string adapter is shared by all three text fields.
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "paymentMethod");
        this.floatAdapter = moshi.adapter(Float.class, noAnnotations, "amount");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        Intrinsics.h(reader, "reader");
        reader.b();
        String paymentMethod = null;
        String cardType = null;
        String cardIssuer = null;
        Float amount = null;
        while (reader.g()) {
            int index = reader.A(this.options);
            // Unknown keys are skipped name and value alike, so new server fields are ignored.
            if (index == -1) {
                reader.F();
                reader.H();
            } else if (index == 0) {
                paymentMethod = this.stringAdapter.fromJson(reader);
            } else if (index == 1) {
                cardType = this.stringAdapter.fromJson(reader);
            } else if (index == 2) {
                cardIssuer = this.stringAdapter.fromJson(reader);
            } else if (index == 3) {
                // A JSON null for any field is accepted and stored as null, unlike the required
                // field in the cold-start adapter.
                amount = this.floatAdapter.fromJson(reader);
            }
        }
        reader.d();
        return new FetchPaymentMethod(paymentMethod, cardType, cardIssuer, amount);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) {
        FetchPaymentMethod fetchPaymentMethod = (FetchPaymentMethod) obj;
        Intrinsics.h(writer, "writer");
        // Only the object itself must be non-null; its null fields are still written as nulls
        // through the nullable adapters.
        Objects.requireNonNull(fetchPaymentMethod, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.j("paymentMethod");
        this.stringAdapter.toJson(writer, fetchPaymentMethod.paymentMethod);
        writer.j("cardType");
        this.stringAdapter.toJson(writer, fetchPaymentMethod.cardType);
        writer.j("cardIssuer");
        this.stringAdapter.toJson(writer, fetchPaymentMethod.cardIssuer);
        writer.j("amount");
        this.floatAdapter.toJson(writer, fetchPaymentMethod.amount);
        // Closes the object opened above; every field is always written, null or not.
        writer.g();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(FetchPaymentMethod)";
    }
}
