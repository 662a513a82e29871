/*
 * Reads and writes OfferId as a JSON object holding one offerId string, and hands the string
 * itself to an adapter obtained from Moshi. fromJson accepts fields in any order, skips unknown
 * ones, and fails when offerId is null or absent. toJson always writes exactly that one field.
 */
package com.eldatra.belvino.api.model;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class OfferIdJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public OfferIdJsonAdapter(Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("offerId");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "value");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String text = null;
        while(reader.hasNext()) {
            // selectName gives 0 for offerId and -1 for any other name; an unmatched name is
            // skipped together with its value so the loop can go on.
            switch(reader.selectName(this.options)) {
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
                case 0: {
                    // A repeated offerId key overwrites the earlier value, so the last one wins.
                    text = this.stringAdapter.fromJson(reader);
                    if(text == null) {
                        throw Util.unexpectedNull("value__", "offerId", reader);
                    }
                }
            }
        }
        reader.endObject();
        // An object without the key, such as {}, reaches this check with text still null.
        if(text == null) {
            throw Util.missingProperty("value__", "offerId", reader);
        }
        return OfferId.box_impl(OfferId.constructor_impl(text));
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        OfferId value_ = (OfferId) value;
        String text;
        if(value_ != null) {
            text = value_.value;
        }
        else {
            text = null;
        }
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Both a null OfferId and one whose value is null stop here, before anything is written.
        Objects.requireNonNull(text, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("offerId");
        this.stringAdapter.toJson(writer, text);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(OfferId)";
    }
}
