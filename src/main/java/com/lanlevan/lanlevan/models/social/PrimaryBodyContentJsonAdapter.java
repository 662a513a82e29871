package com.lanlevan.lanlevan.models.social;

import com.eldatra.social.data.api.models.Icon;
import com.lanlevan.lanlevan.social.listitems.BrandMetadata;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import jr0.f0_2;
import jr0.j0_2;
import jr0.n0_2;
import jr0.u_2;
import jr0.z_2;

import styles.ImageStyle;

/**
 * Reads and writes PrimaryBodyContent as a JSON object with fifteen keys. The case numbers in b
 * follow the order of names in options, so that list and the switch must change together.
 */
public final class PrimaryBodyContentJsonAdapter extends u_2 {

    public final z_2.b_2 options;
    public final u_2<List<String>> imageUrlsAdapter;
    public final u_2<Integer> totalItemsAdapter;
    public final u_2<String> stringAdapter;
    public final u_2<ImageStyle> styleAdapter;
    public final u_2<List<Icon>> iconsAdapter;
    public final u_2<List<BrandMetadata>> brandMetadataAdapter;

    public PrimaryBodyContentJsonAdapter(j0_2 moshi) {
        this.options = z_2.b_2.a("imageUrls", "totalItems", "text", "textColor", "caption", "captionColor", "backgroundColor", "imageUrl", "borderColor", "style", "icons", "cardBackgroundImageUrl", "brandMetadata", "backgroundImageUrl", "foregroundImageUrl");
        this.imageUrlsAdapter = moshi.c(n0_2.e(List.class, String.class), vt0.z_2.y, "imageUrls");
        this.totalItemsAdapter = moshi.c(Integer.class, vt0.z_2.y, "totalItems");
        // One String adapter serves every string field; the name passed here only labels it.
        this.stringAdapter = moshi.c(String.class, vt0.z_2.y, "text");
        this.styleAdapter = moshi.c(ImageStyle.class, vt0.z_2.y, "style");
        this.iconsAdapter = moshi.c(n0_2.e(List.class, Icon.class), vt0.z_2.y, "icons");
        this.brandMetadataAdapter = moshi.c(n0_2.e(List.class, BrandMetadata.class), vt0.z_2.y, "brandMetadata");
    }

    @Override
    public final Object b(z_2 reader) throws IOException {
        reader.b();
        // Every field starts null and stays null when its key is missing or its value is null,
        // matching the all-nullable constructor.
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
        // If a key repeats, the later value overwrites the earlier one.
        while (reader.f()) {
            switch (reader.z(this.options)) {
                case -1:
                    // Index -1 is an unknown key: skip both the name and its value so parsing
                    // stays aligned.
                    reader.C();
                    reader.F();
                    break;
                case 0:
                    imageUrls = this.imageUrlsAdapter.b(reader);
                    break;
                case 1:
                    totalItems = this.totalItemsAdapter.b(reader);
                    break;
                case 2:
                    text = this.stringAdapter.b(reader);
                    break;
                case 3:
                    textColor = this.stringAdapter.b(reader);
                    break;
                case 4:
                    caption = this.stringAdapter.b(reader);
                    break;
                case 5:
                    captionColor = this.stringAdapter.b(reader);
                    break;
                case 6:
                    backgroundColor = this.stringAdapter.b(reader);
                    break;
                case 7:
                    imageUrl = this.stringAdapter.b(reader);
                    break;
                case 8:
                    borderColor = this.stringAdapter.b(reader);
                    break;
                case 9:
                    style = this.styleAdapter.b(reader);
                    break;
                case 10:
                    icons = this.iconsAdapter.b(reader);
                    break;
                case 11:
                    cardBackgroundImageUrl = this.stringAdapter.b(reader);
                    break;
                case 12:
                    brandMetadata = this.brandMetadataAdapter.b(reader);
                    break;
                case 13:
                    backgroundImageUrl = this.stringAdapter.b(reader);
                    break;
                case 14:
                    foregroundImageUrl = this.stringAdapter.b(reader);
                    break;
                default:
                    break;
            }
        }
        // The object is closed before construction, so a malformed tail fails before any instance
        // is returned.
        reader.d();
        return new PrimaryBodyContent(imageUrls, totalItems, text, textColor, caption, captionColor, backgroundColor, imageUrl, borderColor, style, icons, cardBackgroundImageUrl, brandMetadata, backgroundImageUrl, foregroundImageUrl);
    }

    @Override
    public final void f(f0_2 writer, Object value) throws IOException {
        PrimaryBodyContent primaryBodyContent = (PrimaryBodyContent) value;
        // The top-level value must be non-null; the fields themselves may be null and are written
        // as JSON nulls.
        Objects.requireNonNull(primaryBodyContent, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        // All fifteen keys are always written, including nulls, in the same order as options.
        writer.k("imageUrls");
        this.imageUrlsAdapter.f(writer, primaryBodyContent.imageUrls);
        writer.k("totalItems");
        this.totalItemsAdapter.f(writer, primaryBodyContent.totalItems);
        writer.k("text");
        this.stringAdapter.f(writer, primaryBodyContent.text);
        writer.k("textColor");
        this.stringAdapter.f(writer, primaryBodyContent.textColor);
        writer.k("caption");
        this.stringAdapter.f(writer, primaryBodyContent.caption);
        writer.k("captionColor");
        this.stringAdapter.f(writer, primaryBodyContent.captionColor);
        writer.k("backgroundColor");
        this.stringAdapter.f(writer, primaryBodyContent.backgroundColor);
        writer.k("imageUrl");
        this.stringAdapter.f(writer, primaryBodyContent.imageUrl);
        writer.k("borderColor");
        this.stringAdapter.f(writer, primaryBodyContent.borderColor);
        writer.k("style");
        this.styleAdapter.f(writer, primaryBodyContent.style);
        writer.k("icons");
        this.iconsAdapter.f(writer, primaryBodyContent.icons);
        writer.k("cardBackgroundImageUrl");
        this.stringAdapter.f(writer, primaryBodyContent.cardBackgroundImageUrl);
        writer.k("brandMetadata");
        this.brandMetadataAdapter.f(writer, primaryBodyContent.brandMetadata);
        writer.k("backgroundImageUrl");
        this.stringAdapter.f(writer, primaryBodyContent.backgroundImageUrl);
        writer.k("foregroundImageUrl");
        this.stringAdapter.f(writer, primaryBodyContent.foregroundImageUrl);
        writer.e();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(PrimaryBodyContent)";
    }
}
