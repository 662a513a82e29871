/*
 * Reads and writes PrimaryBodyContent as a JSON object with fifteen named keys. The constructor
 * fetches one Moshi adapter per field type, and every String key shares stringAdapter. fromJson
 * matches each key against the options table by index and hands the value to the matching adapter,
 * then builds the object from whatever was found. toJson writes all fifteen keys in a fixed order.
 * The order in options and the case numbers in the switch must stay in step.
 */
package com.lanlevan.lanlevan.models.social;

import com.eldatra.data.social.api.models.primary.PrimaryBodyContent;

import com.eldatra.social.data.api.models.Icon;
import com.lanlevan.lanlevan.social.listitems.BrandMetadata;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import styles.ImageStyle;

/**
 * The raw JsonAdapter means fromJson returns Object and callers must cast.
 */
public final class PrimaryBodyContentJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter<List<String>> imageUrlsAdapter;
    public final JsonAdapter<Integer> totalItemsAdapter;
    /**
     * One String adapter is reused for all ten string keys.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<ImageStyle> styleAdapter;
    public final JsonAdapter<List<Icon>> iconsAdapter;
    public final JsonAdapter<List<BrandMetadata>> brandMetadataAdapter;

    public PrimaryBodyContentJsonAdapter(Moshi moshi) {
        // The position of each name here is the index selectName returns, so case 0 is imageUrls
        // and case 14 is foregroundImageUrl. Add new keys at the end and add a matching case.
        this.options = JsonReader.Options.of("imageUrls", "totalItems", "text", "textColor", "caption", "captionColor", "backgroundColor", "imageUrl", "borderColor", "style", "icons", "cardBackgroundImageUrl", "brandMetadata", "backgroundImageUrl", "foregroundImageUrl");
        // EmptySet means no qualifier annotations. The trailing string is the field name Moshi
        // puts in its error messages.
        this.imageUrlsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), kotlin.collections.EmptySet.INSTANCE, "imageUrls");
        this.totalItemsAdapter = moshi.adapter(Integer.class, kotlin.collections.EmptySet.INSTANCE, "totalItems");
        this.stringAdapter = moshi.adapter(String.class, kotlin.collections.EmptySet.INSTANCE, "text");
        this.styleAdapter = moshi.adapter(ImageStyle.class, kotlin.collections.EmptySet.INSTANCE, "style");
        this.iconsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Icon.class), kotlin.collections.EmptySet.INSTANCE, "icons");
        this.brandMetadataAdapter = moshi.adapter(Types.newParameterizedType(List.class, BrandMetadata.class), kotlin.collections.EmptySet.INSTANCE, "brandMetadata");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Every local starts as null, so any key absent from the JSON leaves that field null in
        // the result.
        List<String> imageUrls = null;
        Integer totalItems = null;
        String text = null;
        String textColor = null;
        String caption = null;
        String captionColor = null;
        String backgroundColor = null;
        String imageUrl = null;
        String borderColor = null;
        ImageStyle style = null;
        List<Icon> icons = null;
        String cardBackgroundImageUrl = null;
        List<BrandMetadata> brandMetadata = null;
        String backgroundImageUrl = null;
        String foregroundImageUrl = null;
        while (reader.hasNext()) {
            // selectName returns an index into options, or -1 for a name it does not know.
            switch (reader.selectName(this.options)) {
                // Unknown keys are skipped together with their values, including nested objects,
                // so extra keys do not break parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                // If a key appears twice, the later assignment wins.
                case 0:
                    imageUrls = this.imageUrlsAdapter.fromJson(reader);
                    break;
                case 1:
                    totalItems = this.totalItemsAdapter.fromJson(reader);
                    break;
                case 2:
                    text = this.stringAdapter.fromJson(reader);
                    break;
                case 3:
                    textColor = this.stringAdapter.fromJson(reader);
                    break;
                case 4:
                    caption = this.stringAdapter.fromJson(reader);
                    break;
                case 5:
                    captionColor = this.stringAdapter.fromJson(reader);
                    break;
                case 6:
                    backgroundColor = this.stringAdapter.fromJson(reader);
                    break;
                case 7:
                    imageUrl = this.stringAdapter.fromJson(reader);
                    break;
                case 8:
                    borderColor = this.stringAdapter.fromJson(reader);
                    break;
                case 9:
                    style = this.styleAdapter.fromJson(reader);
                    break;
                case 10:
                    icons = this.iconsAdapter.fromJson(reader);
                    break;
                case 11:
                    cardBackgroundImageUrl = this.stringAdapter.fromJson(reader);
                    break;
                case 12:
                    brandMetadata = this.brandMetadataAdapter.fromJson(reader);
                    break;
                case 13:
                    backgroundImageUrl = this.stringAdapter.fromJson(reader);
                    break;
                case 14:
                    foregroundImageUrl = this.stringAdapter.fromJson(reader);
                    break;
                // Never reached, since selectName returns only -1 or 0 through 14.
                default:
                    break;
            }
        }
        reader.d();
        // Arguments follow the constructor's declared order. Swapping two String arguments would
        // still compile but put the data in the wrong fields.
        return new PrimaryBodyContent(imageUrls, totalItems, text, textColor, caption, captionColor, backgroundColor, imageUrl, borderColor, style, icons, cardBackgroundImageUrl, brandMetadata, backgroundImageUrl, foregroundImageUrl);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        PrimaryBodyContent primaryBodyContent = (PrimaryBodyContent) value;
        // Null input throws here, so callers that may pass null need nullSafe().
        Objects.requireNonNull(primaryBodyContent, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // All fifteen keys are written in declaration order whatever their values. Whether null
        // values appear in the output is left to the writer and the field adapters.
        writer.beginObject();
        writer.name("imageUrls");
        this.imageUrlsAdapter.toJson(writer, primaryBodyContent.imageUrls);
        writer.name("totalItems");
        this.totalItemsAdapter.toJson(writer, primaryBodyContent.totalItems);
        writer.name("text");
        this.stringAdapter.toJson(writer, primaryBodyContent.text);
        writer.name("textColor");
        this.stringAdapter.toJson(writer, primaryBodyContent.textColor);
        writer.name("caption");
        this.stringAdapter.toJson(writer, primaryBodyContent.caption);
        writer.name("captionColor");
        this.stringAdapter.toJson(writer, primaryBodyContent.captionColor);
        writer.name("backgroundColor");
        this.stringAdapter.toJson(writer, primaryBodyContent.backgroundColor);
        writer.name("imageUrl");
        this.stringAdapter.toJson(writer, primaryBodyContent.imageUrl);
        writer.name("borderColor");
        this.stringAdapter.toJson(writer, primaryBodyContent.borderColor);
        writer.name("style");
        this.styleAdapter.toJson(writer, primaryBodyContent.style);
        writer.name("icons");
        this.iconsAdapter.toJson(writer, primaryBodyContent.icons);
        writer.name("cardBackgroundImageUrl");
        this.stringAdapter.toJson(writer, primaryBodyContent.cardBackgroundImageUrl);
        writer.name("brandMetadata");
        this.brandMetadataAdapter.toJson(writer, primaryBodyContent.brandMetadata);
        writer.name("backgroundImageUrl");
        this.stringAdapter.toJson(writer, primaryBodyContent.backgroundImageUrl);
        writer.name("foregroundImageUrl");
        this.stringAdapter.toJson(writer, primaryBodyContent.foregroundImageUrl);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // Labels the adapter in debugging output.
        return "GeneratedJsonAdapter(PrimaryBodyContent)";
    }
}
