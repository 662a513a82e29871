/*
 * Converts a Tag to and from a JSON object with the keys image, backgroundHex, textHex and text,
 * using Moshi adapters fetched once in the constructor. Reading matches each name against a fixed
 * option list, passes the value to that key's adapter, and builds a Tag only after all four values
 * have been seen and none were null. Writing emits the same four keys in the same order.
 */
package com.lanlevan.lanlevan.models;

import com.eldatra.data.rewards.api.legacy.MerchImage;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class TagJsonAdapter extends JsonAdapter<Tag> {
    public final JsonAdapter<MerchImage> imageAdapter;
    public final JsonAdapter<List<String>> backgroundHexAdapter;
    public final JsonAdapter<String> textHexAdapter;
    public final JsonReader.Options options;

    public TagJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The name order fixes the indexes that selectName returns: 0 image, 1 backgroundHex, 2
        // textHex, 3 text. Reordering the names means changing the branches in fromJson to match.
        this.options = JsonReader.Options.of("image", "backgroundHex", "textHex", "text");
        this.imageAdapter = moshi.adapter(MerchImage.class, EmptySet.INSTANCE, "image");
        // The full parameterized type List<String> is needed, since List.class alone loses the
        // element type.
        this.backgroundHexAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "backgroundHex");
        // This adapter is stored as textHexAdapter but is also used for the text key, since both
        // values are plain strings.
        this.textHexAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "textHex");
    }

    @Override
    public final Tag fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        MerchImage merchImage = null;
        List<String> list = null;
        String textHex = null;
        String text = null;
        // If a key appears twice, the later value replaces the earlier one.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // An index of -1 means the name matches none of the options, so both the name and its
            // value are skipped and an unknown key does not fail the read.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                merchImage = this.imageAdapter.fromJson(reader);
                // A key that is present with a JSON null value fails here. An absent key is caught
                // separately after the loop.
                if (merchImage == null) {
                    throw Util.unexpectedNull("image", "image", reader);
                }
            } else if (index == 1) {
                list = this.backgroundHexAdapter.fromJson(reader);
                if (list == null) {
                    throw Util.unexpectedNull("backgroundHex", "backgroundHex", reader);
                }
            } else if (index == 2) {
                textHex = this.textHexAdapter.fromJson(reader);
                if (textHex == null) {
                    throw Util.unexpectedNull("textHex", "textHex", reader);
                }
            } else if (index == 3 && (text = this.textHexAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("text", "text", reader);
            }
        }
        reader.endObject();
        // Missing keys are checked in a fixed order, so if both image and text are absent, the
        // error names image.
        if (merchImage == null) {
            throw Util.missingProperty("image", "image", reader);
        }
        if (list == null) {
            throw Util.missingProperty("backgroundHex", "backgroundHex", reader);
        }
        if (textHex == null) {
            throw Util.missingProperty("textHex", "textHex", reader);
        }
        if (text != null) {
            return new Tag(merchImage, list, textHex, text);
        }
        throw Util.missingProperty("text", "text", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Tag value_) throws IOException {
        Tag tag = value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(tag, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("image");
        this.imageAdapter.toJson(writer, tag.image);
        writer.name("backgroundHex");
        this.backgroundHexAdapter.toJson(writer, tag.backgroundHex);
        writer.name("textHex");
        this.textHexAdapter.toJson(writer, tag.textHex);
        writer.name("text");
        this.textHexAdapter.toJson(writer, tag.text);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Tag)";
    }
}
