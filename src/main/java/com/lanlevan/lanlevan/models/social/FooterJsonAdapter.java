/*
 * Moshi adapter that converts JSON objects to and from Footer. It reads "primary" and "secondary"
 * with the adapters Moshi gives for those two types, skips any other keys, and builds a Footer
 * even when one or both keys are missing. toJson writes both keys in a fixed order. fromJson never
 * returns EMPTY; an empty object yields a new Footer equal to it.
 */
package com.lanlevan.lanlevan.models.social;

import com.lanlevan.lanlevan.models.social.Footer;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class FooterJsonAdapter extends JsonAdapter {
    /**
     * The index of each name is its case label in fromJson.
     */
    public final JsonReader.Options options = JsonReader
        .Options
        .of("primary", "secondary");

    public final JsonAdapter<PrimaryFooter> primaryAdapter;
    public final JsonAdapter<SecondaryFooter> secondaryAdapter;

    public FooterJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        // Nested objects are passed to these adapters, so their parsing rules are whatever Moshi
        // supplies for those types.
        this.primaryAdapter = moshi.adapter(PrimaryFooter.class, EmptySet.INSTANCE, "primary");
        this.secondaryAdapter = moshi.adapter(SecondaryFooter.class, EmptySet.INSTANCE, "secondary");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");

        reader.beginObject();

        PrimaryFooter primary = null;
        SecondaryFooter secondary = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // An unknown key is skipped together with its value.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    primary = this.primaryAdapter.fromJson(reader);
                    break;
                case 1:
                    secondary = this.secondaryAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();

        // Both parts are optional, so there are no missing-property checks before building the
        // footer.
        return new Footer(primary, secondary);
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null top-level value is rejected; wrap this adapter with nullSafe to allow null.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");

        Footer value = (Footer) value_;

        writer.beginObject();
        writer.name("primary");
        this.primaryAdapter.toJson(writer, value.primary);
        writer.name("secondary");
        this.secondaryAdapter.toJson(writer, value.secondary);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Footer)";
    }
}
