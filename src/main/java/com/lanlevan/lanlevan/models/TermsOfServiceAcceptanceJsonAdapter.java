/*
 * Converts a TermsOfServiceAcceptance to and from a JSON object with the keys acceptDate, tosType
 * and version, passing each value to a Moshi adapter fetched once in the constructor. Unlike the
 * Tag adapter, it does not reject a missing or null field: reading leaves any absent key null.
 * Writing always emits all three names.
 */
package com.lanlevan.lanlevan.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import dates.EventDate;

import legal.TosType;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class TermsOfServiceAcceptanceJsonAdapter extends JsonAdapter<TermsOfServiceAcceptance> {
    public final JsonAdapter<EventDate> acceptDateAdapter;
    public final JsonAdapter<TosType> tosTypeAdapter;
    public final JsonAdapter<String> versionAdapter;
    public final JsonReader.Options options;

    public TermsOfServiceAcceptanceJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // These are the index positions for selectName: 0 acceptDate, 1 tosType, 2 version.
        this.options = JsonReader.Options.of("acceptDate", "tosType", "version");
        this.acceptDateAdapter = moshi.adapter(EventDate.class, EmptySet.INSTANCE, "acceptDate");
        this.tosTypeAdapter = moshi.adapter(TosType.class, EmptySet.INSTANCE, "tosType");
        this.versionAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "version");
    }

    @Override
    public final TermsOfServiceAcceptance fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        EventDate eventDate = null;
        TosType tosType = null;
        String version = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Unknown names are skipped together with their values.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                // Null results are kept as they are, so an empty object {} reads as an instance
                // with all three fields null.
                eventDate = this.acceptDateAdapter.fromJson(reader);
            } else if (index == 1) {
                tosType = this.tosTypeAdapter.fromJson(reader);
            } else if (index == 2) {
                version = this.versionAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // For a repeated key, the last value read is the one kept.
        return new TermsOfServiceAcceptance(eventDate, tosType, version);
    }

    @Override
    public final void toJson(JsonWriter writer, TermsOfServiceAcceptance value_) throws IOException {
        TermsOfServiceAcceptance termsOfServiceAcceptance = value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null instance is refused, but the fields inside it may still be null and are handed to
        // their adapters unchanged.
        Objects.requireNonNull(termsOfServiceAcceptance, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("acceptDate");
        this.acceptDateAdapter.toJson(writer, termsOfServiceAcceptance.acceptDate);
        writer.name("tosType");
        this.tosTypeAdapter.toJson(writer, termsOfServiceAcceptance.tosType);
        writer.name("version");
        this.versionAdapter.toJson(writer, termsOfServiceAcceptance.version);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(TermsOfServiceAcceptance)";
    }
}
