/*
 * Converts ReceiptChange objects to and from JSON objects that hold five string properties, none
 * of which must be present on read. One Moshi String adapter, fetched in the constructor, reads
 * and writes every property. fromJson matches keys through a prebuilt options table, skips unknown
 * keys, and hands whatever it found to the ReceiptChange constructor, with null for any absent
 * key. toJson writes all five keys in the same fixed order.
 */
package com.lanlevan.lanlevan.models;

import com.lanlevan.lanlevan.models.ReceiptChange;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

/**
 * JSON adapter for {@link ReceiptChange}.
 */
public final class ReceiptChangeJsonAdapter extends JsonAdapter<ReceiptChange> {

    /**
     * A name's position in this table is the index that selectName returns, so the case numbers in
     * fromJson depend on this order; inserting or reordering a name shifts every later case.
     */
    public final JsonReader.Options options = JsonReader.Options.of("fieldName", "beforeValue", "afterValue", "partnerItemId", "note");
    public final JsonAdapter<String> stringAdapter;

    /**
     * JSON adapter class constructor
     *
     * @param moshi  moshi instance that handles conversion between objects
     */
    public ReceiptChangeJsonAdapter(Moshi moshi) {
        // A single unqualified String adapter serves all five properties, because each one is a
        // plain String.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "fieldName");
    }

    @Override
    public ReceiptChange fromJson(JsonReader reader) throws IOException {
        String fieldName = null;
        String beforeValue = null;
        String afterValue = null;
        String partnerItemID = null;
        String note = null;

        reader.beginObject();
        while (reader.hasNext()) {
            // A key that repeats in the input is read each time and the last value wins: two note
            // keys with "a" then "b" leave note as "b".
            switch(reader.selectName(this.options)) {
                // -1 means the key matched none of the option names, so both the name and its
                // value are skipped and the reader moves on to the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    fieldName = this.stringAdapter.fromJson(reader);
                    break;
                case 1:
                    beforeValue = this.stringAdapter.fromJson(reader);
                    break;
                case 2:
                    afterValue = this.stringAdapter.fromJson(reader);
                    break;
                case 3:
                    partnerItemID = this.stringAdapter.fromJson(reader);
                    break;
                case 4:
                    note = this.stringAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();

        // No property is checked for presence, so an empty object {} yields a ReceiptChange whose
        // five fields are all null.
        return new ReceiptChange(fieldName, beforeValue, afterValue, partnerItemID, note);
    }

    @Override
    public void toJson(JsonWriter writer, ReceiptChange value) throws IOException {
        ReceiptChange receiptChange = value;
        // A null value is rejected rather than written as JSON null; to write null, wrap this
        // adapter with nullSafe().
        if (receiptChange == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("fieldName");
        this.stringAdapter.toJson(writer, receiptChange.fieldName);
        writer.name("beforeValue");
        this.stringAdapter.toJson(writer, receiptChange.beforeValue);
        writer.name("afterValue");
        this.stringAdapter.toJson(writer, receiptChange.afterValue);
        writer.name("partnerItemId");
        this.stringAdapter.toJson(writer, receiptChange.partnerItemId);
        writer.name("note");
        this.stringAdapter.toJson(writer, receiptChange.note);
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(ReceiptChange)";
    }
}
