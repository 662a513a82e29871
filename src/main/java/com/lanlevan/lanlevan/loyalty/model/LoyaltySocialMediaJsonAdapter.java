/*
 * Maps LoyaltySocialMedia to and from a JSON object whose three string keys are all optional.
 * fromJson skips unknown keys and leaves any absent or null key as null, so even an empty object
 * {} yields an instance with all fields null. toJson writes facebook, instagram and twitter in
 * that order through one shared string adapter.
 */
package com.lanlevan.lanlevan.loyalty.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.SetsKt;

public final class LoyaltySocialMediaJsonAdapter extends JsonAdapter<LoyaltySocialMedia> {
    /**
     * Indices 0, 1 and 2 of this table select facebook, instagram and twitter in the switch below.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public LoyaltySocialMediaJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("facebook", "instagram", "twitter");
        // One adapter, requested under "facebook", decodes and encodes all three keys.
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "facebook");
    }

    @Override
    public LoyaltySocialMedia fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String facebook = null;
        String instagram = null;
        String twitter = null;

        // No null or missing-key checks follow this loop; a repeated key simply replaces the
        // earlier value.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unknown keys are skipped with their values so that parsing continues at the next
                // key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    facebook = this.stringAdapter.fromJson(reader);
                    break;
                case 1:
                    instagram = this.stringAdapter.fromJson(reader);
                    break;
                case 2:
                    twitter = this.stringAdapter.fromJson(reader);
            }
        }

        reader.endObject();
        return new LoyaltySocialMedia(facebook, instagram, twitter);
    }

    @Override
    public void toJson(JsonWriter writer, LoyaltySocialMedia value_) throws IOException {
        // Null input is refused here, although null fields inside the value are passed to the
        // string adapter.
        Objects.requireNonNull(value_, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("facebook");
        this.stringAdapter.toJson(writer, value_.getFacebook());
        writer.name("instagram");
        this.stringAdapter.toJson(writer, value_.getInstagram());
        writer.name("twitter");
        this.stringAdapter.toJson(writer, value_.getTwitter());
        writer.endObject();
    }

    @Override
    public String toString() {
        // Capacity 40 equals 21 + 18 + 1 characters of the result.
        StringBuilder builder = new StringBuilder(40);
        builder.append("GeneratedJsonAdapter(");
        builder.append("LoyaltySocialMedia");
        builder.append(')');
        return builder.toString();
    }
}
