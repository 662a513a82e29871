/*
 * Converts Footer objects to and from JSON objects with the keys primary and secondary, handing
 * each value to an adapter that the given Moshi instance supplies for that section type. The
 * constructor builds the key table and both nested adapters once, and fromJson and toJson reuse
 * them on every call.
 */
package com.eldatra.data.social.api.models;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Objects;

public final class FooterJsonAdapter extends JsonAdapter<Footer> {
    public final JsonReader.Options options;
    public final JsonAdapter<PrimaryFooter> primaryAdapter;
    public final JsonAdapter<SecondaryFooter> secondaryAdapter;

    public FooterJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order here fixes the indices selectName returns: 0 is primary and 1 is secondary, so
        // reordering these names changes which branch in fromJson handles each key.
        this.options = JsonReader.Options.of("primary", "secondary");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.primaryAdapter = moshi.adapter(PrimaryFooter.class, emptySet, "primary");
        this.secondaryAdapter = moshi.adapter(SecondaryFooter.class, emptySet, "secondary");
    }

    @Override // moshi.JsonAdapter
    public Footer fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        PrimaryFooter primaryFooter = null;
        SecondaryFooter secondaryFooter = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        secondaryFooter = this.secondaryAdapter.fromJson(reader);
                    }
                } else {
                    primaryFooter = this.primaryAdapter.fromJson(reader);
                }
            } else {
                // Keys not in the table are skipped along with their whole value, so extra fields
                // in the input are ignored; a key that appears twice keeps the last value read.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // A key absent from the input leaves its section null.
        return new Footer(primaryFooter, secondaryFooter);
    }

    @Override // moshi.JsonAdapter
    public void toJson(JsonWriter writer, Footer footer) throws IOException {
        Footer footer2 = footer;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(footer2, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("primary");
        this.primaryAdapter.toJson(writer, footer2.primary);
        writer.name("secondary");
        this.secondaryAdapter.toJson(writer, footer2.secondary);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Footer)";
    }
}
