/*
 * Moshi adapter that reads and writes Variant as a JSON object with the keys id, department, size,
 * quantity, displayOrder and measurements. fromJson collects each recognised key into a local and
 * skips unknown keys. It then checks that the required id, quantity and displayOrder arrived
 * before building the Variant; department, size and measurements may be absent or null. toJson
 * writes all six keys back in the same order.
 */
package com.lanlevan.lanlevan.models;

import com.eldatra.data.rewards.api.legacy.Variant;

import com.eldatra.data.rewards.api.legacy.Measurements;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

public final class VariantJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<Measurements> nullableMeasurementsAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    /**
     * Positions here are the indices tested in fromJson: 0 id, 1 department, 2 size, 3 quantity, 4
     * displayOrder, 5 measurements. Reordering the names without changing those tests sends values
     * to the wrong locals.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "department", "size", "quantity", "displayOrder", "measurements");
    public final JsonAdapter<String> stringAdapter;

    public VariantJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "department");
        // Primitive int adapter shared by quantity and displayOrder; fromJson rejects a JSON null
        // for either.
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "quantity");
        this.nullableMeasurementsAdapter = moshi.adapter(Measurements.class, EmptySet.INSTANCE, "measurements");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Integer displayOrder = null;
        String id = null;
        String department = null;
        String size = null;
        Integer quantity = null;
        Measurements measurements = null;
        while (reader.hasNext()) {
            // The nested if chain acts as a switch on this index, and -1 means the key is not in
            // the options table.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    // With six names, selectName can only return -1 to 5, so this
                                    // is the last possible case.
                                    if (index == 5) {
                                        measurements = this.nullableMeasurementsAdapter.fromJson(reader);
                                    }
                                } else {
                                    displayOrder = this.intAdapter.fromJson(reader);
                                    if (displayOrder == null) {
                                        throw Util.unexpectedNull("displayOrder", "displayOrder", reader);
                                    }
                                }
                            } else {
                                quantity = this.intAdapter.fromJson(reader);
                                if (quantity == null) {
                                    throw Util.unexpectedNull("quantity", "quantity", reader);
                                }
                            }
                        } else {
                            size = this.nullableStringAdapter.fromJson(reader);
                        }
                    } else {
                        department = this.nullableStringAdapter.fromJson(reader);
                    }
                } else {
                    id = this.stringAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                }
            } else {
                // selectName leaves an unmatched name unconsumed, so both the name and its whole
                // value are skipped.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Required checks run after the object is closed and in a fixed order. For example, an
        // object missing both id and quantity reports only id. Duplicate keys have already been
        // resolved, since the last value overwrote the local.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (quantity == null) {
            throw Util.missingProperty("quantity", "quantity", reader);
        }
        int intValue = quantity.intValue();
        // displayOrder is checked last: the success return sits inside this branch and the
        // missing-property error follows it.
        if (displayOrder != null) {
            return new Variant(id, department, size, intValue, displayOrder.intValue(), measurements);
        }
        throw Util.missingProperty("displayOrder", "displayOrder", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // A null Variant is refused; callers who want JSON null must wrap the adapter with
        // nullSafe().
        Variant variant = (Variant) value;
        if (variant == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, variant.id);
        writer.name("department");
        this.nullableStringAdapter.toJson(writer, variant.department);
        writer.name("size");
        this.nullableStringAdapter.toJson(writer, variant.size);
        writer.name("quantity");
        // The int fields are boxed to fit the JsonAdapter<Integer> delegate, and quantity and
        // displayOrder share that one adapter.
        this.intAdapter.toJson(writer, Integer.valueOf(variant.quantity));
        writer.name("displayOrder");
        this.intAdapter.toJson(writer, Integer.valueOf(variant.displayOrder));
        writer.name("measurements");
        this.nullableMeasurementsAdapter.toJson(writer, variant.measurements);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Variant)";
    }
}
