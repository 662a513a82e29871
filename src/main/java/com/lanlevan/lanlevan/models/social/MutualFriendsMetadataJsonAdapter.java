/*
 * Converts MutualFriendsMetadata to and from a JSON object whose only recognised key is
 * imagePreviews. The constructor asks Moshi once for a List<String> adapter, and both fromJson and
 * toJson delegate the value to it, while the options table drives key lookup during reading.
 */
package com.lanlevan.lanlevan.models.social;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

public final class MutualFriendsMetadataJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter<List<String>> imagePreviewsAdapter;

    public MutualFriendsMetadataJsonAdapter(Moshi moshi) {
        // selectName returns a position in this table, so imagePreviews is matched as index 0 in
        // fromJson.
        this.options = JsonReader.Options.of("imagePreviews");
        this.imagePreviewsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), kotlin.collections.EmptySet.INSTANCE, "imagePreviews");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        List<String> list = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Unknown keys give -1 and are skipped with their values. A missing key leaves list
            // null, and if the key repeats the last value wins.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                list = this.imagePreviewsAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        return new MutualFriendsMetadata(list);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        MutualFriendsMetadata mutualFriendsMetadata = (MutualFriendsMetadata) value;
        // Null input fails fast here, so callers that may pass null must use the nullSafe()
        // wrapper.
        Objects.requireNonNull(mutualFriendsMetadata, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("imagePreviews");
        this.imagePreviewsAdapter.toJson(writer, mutualFriendsMetadata.imagePreviews);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(MutualFriendsMetadata)";
    }
}
