/*
 * Moshi adapter that reads and writes BrandCategoryPpd as a JSON object with the keys id,
 * pointsPerDollar, categoryImageUrl and categoryDisplayName. The constructor resolves one String
 * adapter and one int adapter from the Moshi instance. fromJson collects each key into a local and
 * builds the object only once every key has been seen with a non-null value. toJson writes the
 * same four keys in that fixed order, and unknown keys are skipped on read.
 */
package com.lanlevan.lanlevan.brands.models;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

public final class BrandCategoryPpdJsonAdapter extends JsonAdapter<BrandCategoryPpd> {
    public final JsonAdapter<Integer> intAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public BrandCategoryPpdJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The position of each name here is the index selectName returns, so the if-chain in
        // fromJson depends on this order.
        this.options = JsonReader.Options.of("id", "pointsPerDollar", "categoryImageUrl", "categoryDisplayName");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        // One String adapter serves all three string fields.
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "categoryId");
        this.intAdapter = moshi.adapter(int.class, noAnnotations, "pointsPerDollar");
    }

    @Override
    public BrandCategoryPpd fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String categoryId = null;
        Integer pointsPerDollar = null;
        String categoryImageUrl = null;
        String categoryDisplayName = null;
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options; a repeated key simply overwrites the
            // earlier value.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    categoryId = (String) this.stringAdapter.fromJson(reader);
                    if (categoryId == null) {
                        // An explicit JSON null is rejected at once, and the error names both the
                        // Java property and the JSON key.
                        throw Util.unexpectedNull("categoryId", "id", reader);
                    }
                } else if (index == 1) {
                    pointsPerDollar = (Integer) this.intAdapter.fromJson(reader);
                    if (pointsPerDollar == null) {
                        throw Util.unexpectedNull("pointsPerDollar", "pointsPerDollar", reader);
                    }
                } else if (index == 2) {
                    categoryImageUrl = (String) this.stringAdapter.fromJson(reader);
                    if (categoryImageUrl == null) {
                        throw Util.unexpectedNull("categoryImageUrl", "categoryImageUrl", reader);
                    }
                } else if (index == 3) {
                    categoryDisplayName = (String) this.stringAdapter.fromJson(reader);
                    if (categoryDisplayName == null) {
                        throw Util.unexpectedNull("categoryDisplayName", "categoryDisplayName", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Absent keys are reported in declaration order, so an object missing both id and
        // categoryDisplayName fails on categoryId first.
        if (categoryId == null) {
            throw Util.missingProperty("categoryId", "id", reader);
        } else if (pointsPerDollar == null) {
            throw Util.missingProperty("pointsPerDollar", "pointsPerDollar", reader);
        } else {
            // Unboxed only after the null check above, so this line cannot throw.
            int intValue = pointsPerDollar.intValue();
            if (categoryImageUrl == null) {
                throw Util.missingProperty("categoryImageUrl", "categoryImageUrl", reader);
            } else if (categoryDisplayName != null) {
                return new BrandCategoryPpd(categoryId, intValue, categoryImageUrl, categoryDisplayName);
            } else {
                throw Util.missingProperty("categoryDisplayName", "categoryDisplayName", reader);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, BrandCategoryPpd brandCategoryPpd) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (brandCategoryPpd != null) {
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, brandCategoryPpd.categoryId);
            writer.name("pointsPerDollar");
            // No writer.name call is made for categoryImageUrl here; that key is passed to the
            // helper together with the points value, and the image URL value follows on the next
            // line.
            adapterwriting.AdapterWriting.writeIntThenName(brandCategoryPpd.pointsPerDollar, this.intAdapter, writer, "categoryImageUrl");
            this.stringAdapter.toJson(writer, brandCategoryPpd.categoryImageUrl);
            writer.name("categoryDisplayName");
            this.stringAdapter.toJson(writer, brandCategoryPpd.categoryDisplayName);
            writer.endObject();
            return;
        }
        // Null values are refused outright; callers that need JSON null must use the adapter's
        // nullSafe() wrapper.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(BrandCategoryPpd)";
    }
}
