/*
 * Reads and writes a coupon as a JSON object of five keys using Moshi. The constructor fixes the
 * key table and three delegate adapters, one per value type. fromJson fills one local per key
 * chosen by selectName and builds the coupon at the end. toJson writes the same five keys in the
 * same order.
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

public final class ReceiptCouponJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> couponDescAdapter;
    public final JsonAdapter<Float> couponTypeAdapter;
    public final JsonAdapter<Integer> relatedProductIndexAdapter;

    public ReceiptCouponJsonAdapter(final Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index order here must match the case numbers in fromJson: couponAmount is 1 and
        // relatedProductIndex is 4, for example.
        this.options = JsonReader.Options.of(new String[]{"couponType", "couponAmount", "couponDesc", "couponSku", "relatedProductIndex"});
        // One adapter per value type: this Float adapter also serves couponAmount, and the String
        // adapter below also serves couponSku.
        this.couponTypeAdapter = moshi.adapter(Float.class, EmptySet.INSTANCE, "couponType");
        this.couponDescAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "couponDesc");
        this.relatedProductIndexAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "relatedProductIndex");
    }

    @Override
    public final ReceiptCoupon fromJson(final JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Float couponType = null;
        
        Float couponAmount = null;
        
        String couponDesc = null;
        
        String couponSku = null;
        
        Integer relatedProductIndex = null;
        
        while (reader.hasNext()) {
            // selectName gives -1 for a key not in the table without consuming it, so the name and
            // its whole value are skipped. A repeated known key overwrites the earlier value.
            switch (reader.selectName(this.options)) {
            case -1:
                reader.skipName();
                reader.skipValue();
                continue;
                
            case 0:
                couponType = this.couponTypeAdapter.fromJson(reader);
                continue;
                
            case 1:
                couponAmount = this.couponTypeAdapter.fromJson(reader);
                continue;
                
            case 2:
                couponDesc = this.couponDescAdapter.fromJson(reader);
                continue;
                
            case 3:
                couponSku = this.couponDescAdapter.fromJson(reader);
                continue;
                
            case 4:
                relatedProductIndex = this.relatedProductIndexAdapter.fromJson(reader);
                continue;
                
            default:
                continue;
                
            }
        }
        
        reader.endObject();
        // Keys missing from the JSON stay null. A coupon with only couponDesc present, for
        // example, is built with the other four fields null.
        return new ReceiptCoupon(couponType, couponAmount, couponDesc, couponSku, relatedProductIndex);
    }

    @Override
    public final void toJson(final JsonWriter writer, final Object value) throws IOException {
        final ReceiptCoupon value_ = (ReceiptCoupon) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The null check comes after the cast because casting null succeeds. A null coupon throws
        // NullPointerException here unless the adapter was wrapped with nullSafe().
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("couponType");
        this.couponTypeAdapter.toJson(writer, value_.couponType);
        writer.name("couponAmount");
        this.couponTypeAdapter.toJson(writer, value_.couponAmount);
        writer.name("couponDesc");
        this.couponDescAdapter.toJson(writer, value_.couponDesc);
        writer.name("couponSku");
        this.couponDescAdapter.toJson(writer, value_.couponSku);
        writer.name("relatedProductIndex");
        this.relatedProductIndexAdapter.toJson(writer, value_.relatedProductIndex);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ReceiptCoupon)";
    }
}
