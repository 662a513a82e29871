/*
 * Converts FocrPaymentMethod to and from JSON with four properties: three strings and a boxed
 * amount. Reading tracks which properties appeared in a bit mask. With all four present, the
 * public constructor is used. With any absent, a reflectively found constructor that also takes
 * the mask and a marker is cached and called so defaults fill the gaps. Values, including nulls,
 * are passed through unchecked, and every Throwable propagates unchanged.
 */
package com.lanlevan.lanlevan.scan.models;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class FocrPaymentMethodJsonAdapter extends JsonAdapter<FocrPaymentMethod> {

    /**
     * Cached after the first reflective lookup; volatile so other threads reuse it instead of
     * looking it up again.
     */
    public volatile Constructor<FocrPaymentMethod> constructorRef;

    public final JsonReader.Options wrapper = JsonReader.Options.of(
        "paymentMethod",
        "cardType",
        "cardIssuer",
        "amount"
    );

    /**
     * Shared by paymentMethod, cardType and cardIssuer.
     */
    public final JsonAdapter<String> stringJsonAdapter;

    public final JsonAdapter<Float> floatJsonAdapter;

    public FocrPaymentMethodJsonAdapter(Moshi moshi) {
        super();
        stringJsonAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "paymentMethod");
        floatJsonAdapter = moshi.adapter(Float.class, EmptySet.INSTANCE, "amount");
    }

    @Override
    public FocrPaymentMethod fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            String paymentMethod = null;
            String cardType = null;
            String cardIssuer = null;
            Float amount = null;
            // Bits 0 to 3 stand for paymentMethod, cardType, cardIssuer and amount; each bit is
            // cleared when its name is read.
            int mask = -1;
            while (reader.hasNext()) {
                int ordinal = reader.selectName(this.wrapper);
                switch (ordinal) {
                    // Unknown names are skipped with their values, so extra JSON properties are
                    // ignored.
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        break;
                    }
                    case 0: {
                        paymentMethod = this.stringJsonAdapter.fromJson(reader);
                        mask &= ~1;
                        break;
                    }
                    case 1: {
                        cardType = this.stringJsonAdapter.fromJson(reader);
                        mask &= ~2;
                        break;
                    }
                    case 2: {
                        cardIssuer = this.stringJsonAdapter.fromJson(reader);
                        mask &= ~4;
                        break;
                    }
                    case 3: {
                        amount = this.floatJsonAdapter.fromJson(reader);
                        // Cleared even for a JSON null, which is then passed through as null
                        // rather than defaulted.
                        mask &= ~8;
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
            reader.endObject();
            // -16 is ~15, meaning all four bits are cleared. Example: with only paymentMethod and
            // amount present, mask = -1 & ~1 & ~8 = -10, so the reflective path supplies defaults
            // for cardType and cardIssuer.
            if (mask == -16) {
                return new FocrPaymentMethod(paymentMethod, cardType, cardIssuer, amount);
            }
            Constructor<FocrPaymentMethod> constructorRef = this.constructorRef;
            if (constructorRef == null) {
                // Exact parameter types are needed: the four properties, the int mask, then the
                // marker class.
                constructorRef = FocrPaymentMethod.class.getDeclaredConstructor(String.class, String.class, String.class, Float.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructorRef;
            }
            // The marker parameter receives null; the remaining set bits in the mask select the
            // defaulted parameters.
            Object instance = constructorRef.newInstance(paymentMethod, cardType, cardIssuer, amount, mask, null);
            FocrPaymentMethod focrPaymentMethod = (FocrPaymentMethod) instance;
            return focrPaymentMethod;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    @Override
    public void toJson(JsonWriter writer, FocrPaymentMethod value) throws IOException {
        // A null value is rejected; a caller that must write null wraps the adapter with
        // nullSafe().
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("paymentMethod");
        this.stringJsonAdapter.toJson(writer, value.getPaymentMethod());
        writer.name("cardType");
        this.stringJsonAdapter.toJson(writer, value.getCardType());
        writer.name("cardIssuer");
        this.stringJsonAdapter.toJson(writer, value.getCardIssuer());
        writer.name("amount");
        this.floatJsonAdapter.toJson(writer, value.getAmount());
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(FocrPaymentMethod)";
    }

    // Rethrows any exception, including checked reflection ones, unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Casting to the caller-inferred T lets checked exceptions escape without being declared
        // or wrapped.
        throw (T) thrown;
    }
}
