package com.eldatra.data.rewards.api.models;

import java.io.IOException;
import java.util.Objects;

import pw0.n_2;

import rt0.f0_2;
import rt0.j0_2;
import rt0.u_2;
import rt0.z_2;

public final class RewardProductResponseJsonAdapter extends u_2 {
    /**
     * Option index order must match the case numbers in the read switch; inserting or reordering a
     * name here shifts every later case onto the wrong field.
     */
    public final z_2.b_2 options = z_2.b_2.a("id", "barcode", "partner", "partnerId", "payerId", "rewardGroup", "targetPrice", "competitiveProductIndicator", "imageUrl", "size", "measure", "brand", "name", "description");
    /**
     * All string fields share one adapter because none of them needs its own annotations.
     */
    public final u_2<String> nullableStringAdapter;
    public final u_2<Double> nullableDoubleAdapter;
    public final u_2<Boolean> nullableBooleanAdapter;

    public RewardProductResponseJsonAdapter(j0_2 moshi) {
        n_2.h(moshi, "moshi");
        Class<String> stringType = String.class;
        cw0.z_2 noAnnotations = cw0.z_2.w;
        // The trailing name argument is only the field label used when the adapter is looked up,
        // not a JSON key.
        this.nullableStringAdapter = moshi.c(stringType, noAnnotations, "id");
        this.nullableDoubleAdapter = moshi.c(Double.class, noAnnotations, "targetPrice");
        this.nullableBooleanAdapter = moshi.c(Boolean.class, noAnnotations, "competitiveProductIndicator");
    }

    @Override
    public final Object b(z_2 reader) throws IOException {
        n_2.h(reader, "reader");
        // Begins reading an object; any other JSON token here makes the read fail instead of
        // returning an instance.
        reader.b();
        String id = null;
        String barcode = null;
        String partner = null;
        String partnerId = null;
        String payerId = null;
        String rewardGroup = null;
        Double targetPrice = null;
        Boolean competitiveProductIndicator = null;
        String imageUrl = null;
        String size = null;
        String measure = null;
        String brand = null;
        String name = null;
        String description = null;
        // Each field is nullable, so a missing key and an explicit JSON null both leave the local
        // as null, and nothing is required to be present.
        while (reader.h()) {
            switch (reader.A(this.options)) {
                // Unknown keys have both name and value skipped so that newer server fields do not
                // break parsing.
                case -1:
                    reader.E();
                    reader.F();
                    break;
                case 0:
                    // If a key repeats, the later value overwrites the earlier one.
                    id = this.nullableStringAdapter.b(reader);
                    break;
                case 1:
                    barcode = this.nullableStringAdapter.b(reader);
                    break;
                case 2:
                    partner = this.nullableStringAdapter.b(reader);
                    break;
                case 3:
                    partnerId = this.nullableStringAdapter.b(reader);
                    break;
                case 4:
                    payerId = this.nullableStringAdapter.b(reader);
                    break;
                case 5:
                    rewardGroup = this.nullableStringAdapter.b(reader);
                    break;
                case 6:
                    targetPrice = this.nullableDoubleAdapter.b(reader);
                    break;
                case 7:
                    competitiveProductIndicator = this.nullableBooleanAdapter.b(reader);
                    break;
                case 8:
                    imageUrl = this.nullableStringAdapter.b(reader);
                    break;
                case 9:
                    size = this.nullableStringAdapter.b(reader);
                    break;
                case 10:
                    measure = this.nullableStringAdapter.b(reader);
                    break;
                case 11:
                    brand = this.nullableStringAdapter.b(reader);
                    break;
                case 12:
                    name = this.nullableStringAdapter.b(reader);
                    break;
                case 13:
                    description = this.nullableStringAdapter.b(reader);
                    break;
            }
        }
        // Closes the object before construction so that trailing malformed content inside it is
        // reported as an error.
        reader.e();
        return new RewardProductResponse(id, barcode, partner, partnerId, payerId, rewardGroup, targetPrice, competitiveProductIndicator, imageUrl, size, measure, brand, name, description);
    }

    @Override
    public final void f(f0_2 writer, Object value) throws IOException {
        RewardProductResponse rewardProductResponse = (RewardProductResponse) value;
        n_2.h(writer, "writer");
        // Null is rejected here; a nullable top-level value must go through a null-safe wrapper.
        Objects.requireNonNull(rewardProductResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        // Every key is always written, with nulls emitted for absent fields, so a round trip keeps
        // the same key set though not necessarily the input order.
        writer.k("id");
        this.nullableStringAdapter.f(writer, rewardProductResponse.id);
        writer.k("barcode");
        this.nullableStringAdapter.f(writer, rewardProductResponse.barcode);
        writer.k("partner");
        this.nullableStringAdapter.f(writer, rewardProductResponse.partner);
        writer.k("partnerId");
        this.nullableStringAdapter.f(writer, rewardProductResponse.partnerId);
        writer.k("payerId");
        this.nullableStringAdapter.f(writer, rewardProductResponse.payerId);
        writer.k("rewardGroup");
        this.nullableStringAdapter.f(writer, rewardProductResponse.rewardGroup);
        writer.k("targetPrice");
        this.nullableDoubleAdapter.f(writer, rewardProductResponse.targetPrice);
        writer.k("competitiveProductIndicator");
        this.nullableBooleanAdapter.f(writer, rewardProductResponse.competitiveProductIndicator);
        writer.k("imageUrl");
        this.nullableStringAdapter.f(writer, rewardProductResponse.imageUrl);
        writer.k("size");
        this.nullableStringAdapter.f(writer, rewardProductResponse.size);
        writer.k("measure");
        this.nullableStringAdapter.f(writer, rewardProductResponse.measure);
        writer.k("brand");
        this.nullableStringAdapter.f(writer, rewardProductResponse.brand);
        writer.k("name");
        this.nullableStringAdapter.f(writer, rewardProductResponse.name);
        writer.k("description");
        this.nullableStringAdapter.f(writer, rewardProductResponse.description);
        writer.f();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(RewardProductResponse)";
    }
}
