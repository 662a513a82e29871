/*
 * Moshi adapter converting between a JSON object and BrandCategoryPointsPerDollar. fromJson
 * matches each key against options by index and fills four local slots. It builds the object only
 * after endObject, once every slot is filled. toJson writes the same four keys in a fixed order,
 * so its output reads back through fromJson. One string adapter serves the three text fields and
 * an int adapter serves the points.
 */
package com.lanlevan.lanlevan.brands.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BrandCategoryPointsPerDollarJsonAdapter extends JsonAdapter {
    /**
     * The index order here is what selectName returns, and the switch cases 0 to 3 in fromJson
     * depend on it; reordering these names without the cases would route values into the wrong
     * fields.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "pointsPerDollar", "categoryImageUrl", "categoryDisplayName");
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Integer> intAdapter;

    public BrandCategoryPointsPerDollarJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "categoryId");
        // Integer.TYPE requests the adapter for primitive int.
        this.intAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "pointsPerDollar");
    }

    @Override
    public final BrandCategoryPointsPerDollar fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String categoryId = null;
        Integer pointsPerDollar = null;
        String categoryImageUrl = null;
        String categoryDisplayName = null;

        // If a key repeats, the later value overwrites the earlier one.
        while(reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unknown keys yield -1; both the name and its value are skipped, so e.g. an extra
                // member "extra": 1 is ignored.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    categoryId = this.stringAdapter.fromJson(reader);
                    // An explicit JSON null for a present key fails at once via unexpectedNull,
                    // before the object ends.
                    if (categoryId == null) {
                        throw Util.unexpectedNull("categoryId", "id", reader);
                    }
                    break;
                case 1:
                    pointsPerDollar = this.intAdapter.fromJson(reader);
                    if (pointsPerDollar == null) {
                        throw Util.unexpectedNull("pointsPerDollar", "pointsPerDollar", reader);
                    }
                    break;
                case 2:
                    categoryImageUrl = this.stringAdapter.fromJson(reader);
                    if (categoryImageUrl == null) {
                        throw Util.unexpectedNull("categoryImageUrl", "categoryImageUrl", reader);
                    }
                    break;
                case 3:
                    categoryDisplayName = this.stringAdapter.fromJson(reader);
                    if (categoryDisplayName == null) {
                        throw Util.unexpectedNull("categoryDisplayName", "categoryDisplayName", reader);
                    }
            }
        }

        reader.endObject();
        // Absent keys are checked in the order id, pointsPerDollar, categoryImageUrl,
        // categoryDisplayName, so only the first missing one is reported; e.g. an object lacking
        // both id and the image URL fails naming categoryId.
        if (categoryId == null) {
            throw Util.missingProperty("categoryId", "id", reader);
        } else if (pointsPerDollar == null) {
            throw Util.missingProperty("pointsPerDollar", "pointsPerDollar", reader);
        } else {
            int points = pointsPerDollar;
            if (categoryImageUrl == null) {
                throw Util.missingProperty("categoryImageUrl", "categoryImageUrl", reader);
            } else if (categoryDisplayName == null) {
                throw Util.missingProperty("categoryDisplayName", "categoryDisplayName", reader);
            } else {
                return new BrandCategoryPointsPerDollar(categoryId, points, categoryImageUrl, categoryDisplayName);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        BrandCategoryPointsPerDollar value_ = (BrandCategoryPointsPerDollar) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value throws instead of writing JSON null; callers who need null must wrap the
        // adapter with nullSafe(), as the message says.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            // The key written for categoryId is "id", matching the name fromJson reads.
            writer.name("id");
            this.stringAdapter.toJson(writer, value_.categoryId);
            writer.name("pointsPerDollar");
            this.intAdapter.toJson(writer, value_.pointsPerDollar);
            writer.name("categoryImageUrl");
            this.stringAdapter.toJson(writer, value_.categoryImageUrl);
            writer.name("categoryDisplayName");
            this.stringAdapter.toJson(writer, value_.categoryDisplayName);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        String description = "GeneratedJsonAdapter(BrandCategoryPointsPerDollar)";
        return description;
    }
}
