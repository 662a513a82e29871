/*
 * Holds fifteen nullable display fields as one immutable value: texts, color strings, image URLs,
 * an ImageStyle, icons and BrandMetadata entries. The value can travel in an Android Parcel and be
 * bound from JSON through Moshi. writeToParcel and the nested creator must write and read the same
 * fields in the same order with the same presence flags, because the parcel carries no field
 * names. equals and hashCode cover every field, and EMPTY and SAMPLE are ready-made instances.
 */
package com.lanlevan.lanlevan.models.social;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.r_2;

import com.eldatra.social.data.api.models.Icon;
import com.lanlevan.lanlevan.social.listitems.BrandMetadata;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import com.squareup.moshi.JsonClass;

import styles.ImageStyle;

/**
 * Marks the class for Moshi adapter generation.
 */
@JsonClass(generateAdapter = true)
public final class PrimaryBodyContent implements Parcelable {

    /**
     * Every field may be null, and writeToParcel keeps null distinct from a present value for each
     * one.
     */
    public final List<String> imageUrls;
    public final Integer totalItems;
    public final String text;
    public final String textColor;
    public final String caption;
    public final String captionColor;
    public final String backgroundColor;
    public final String imageUrl;
    public final String borderColor;
    public final ImageStyle style;
    public final List<Icon> icons;
    public final String cardBackgroundImageUrl;
    public final List<BrandMetadata> brandMetadata;
    public final String backgroundImageUrl;
    public final String foregroundImageUrl;

    /**
     * Stores the given references unchanged, so a list passed in stays shared with the caller.
     */
    public PrimaryBodyContent(List<String> imageUrls, Integer totalItems, String text, String textColor, String caption, String captionColor, String backgroundColor, String imageUrl, String borderColor, ImageStyle style, List<Icon> icons, String cardBackgroundImageUrl, List<BrandMetadata> brandMetadata, String backgroundImageUrl, String foregroundImageUrl) {
        this.imageUrls = imageUrls;
        this.totalItems = totalItems;
        this.text = text;
        this.textColor = textColor;
        this.caption = caption;
        this.captionColor = captionColor;
        this.backgroundColor = backgroundColor;
        this.imageUrl = imageUrl;
        this.borderColor = borderColor;
        this.style = style;
        this.icons = icons;
        this.cardBackgroundImageUrl = cardBackgroundImageUrl;
        this.brandMetadata = brandMetadata;
        this.backgroundImageUrl = backgroundImageUrl;
        this.foregroundImageUrl = foregroundImageUrl;
    }

    public static final Companion Companion = new Companion();
    /**
     * EMPTY has every field null, equals any other all-null instance and hashes to 0.
     */
    public static final PrimaryBodyContent EMPTY = new PrimaryBodyContent(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    /**
     * SAMPLE leaves every field null except brandMetadata, which holds three BrandMetadata entries
     * passed through r_2.m.
     */
    public static final PrimaryBodyContent SAMPLE = new PrimaryBodyContent(null, null, null, null, null, null, null, null, null, null, null, null, r_2.m(new BrandMetadata[]{new BrandMetadata("Example Soups", "6234b341230f103f78a112f6", 229, "http://image-resize.example/brands/95a4c40b6eaca7bb3f2b467665955b6f2f0bb636.png", false, false, 32, null), new BrandMetadata("Example Ice Cream", "606f79853e94156bb95d719d", 724, "http://staging-image-resize.example/brands/945b33a04001c952bd3ca0a07f1c7d1c9e8a4eae.png", false, false, 32, null), new BrandMetadata("Example Cola", "5332f5fbe4b03c9a25efd0b9", 24, "http://staging-image-resize.example/brands/ead149b9035945393e27477bdee6a42e6c1f1c7e.png", false, false, 32, null)}), null, null);
    /**
     * Android finds the Parcelable.Creator through this exact field name when it rebuilds
     * instances.
     */
    public static final Creator<PrimaryBodyContent> CREATOR = new PrimaryBodyContentCreator();

    @Override
    public final int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public final String toString() {
        return "PrimaryBodyContent(imageUrls=" + this.imageUrls + ", totalItems=" + this.totalItems + ", text=" + this.text + ", textColor=" + this.textColor + ", caption=" + this.caption + ", captionColor=" + this.captionColor + ", backgroundColor=" + this.backgroundColor + ", imageUrl=" + this.imageUrl + ", borderColor=" + this.borderColor + ", style=" + this.style + ", icons=" + this.icons + ", cardBackgroundImageUrl=" + this.cardBackgroundImageUrl + ", brandMetadata=" + this.brandMetadata + ", backgroundImageUrl=" + this.backgroundImageUrl + ", foregroundImageUrl=" + this.foregroundImageUrl + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeStringList handles a null list on its own, so imageUrls needs no presence flag.
        parcel.writeStringList(this.imageUrls);
        // A nullable Integer is written as a flag and then the value: 7 writes 1 and then 7, while
        // null writes only 0. createFromParcel reads the flag first to decide whether a second int
        // follows.
        Integer num = this.totalItems;
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
        // writeString handles null itself, so the plain string fields are written without flags.
        parcel.writeString(this.text);
        parcel.writeString(this.textColor);
        parcel.writeString(this.caption);
        parcel.writeString(this.captionColor);
        parcel.writeString(this.backgroundColor);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.borderColor);
        // The style is written by its enum name and read back with ImageStyle.valueOf. A parcel
        // round-trips only while the constant names match on both sides.
        ImageStyle imageStyle = this.style;
        if (imageStyle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(imageStyle.name());
        }
        // Icons are written as a flag, the size, then each element through writeParcelable, which
        // records the element class so readParcelable can find its creator.
        List<Icon> iconList = this.icons;
        if (iconList == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(iconList.size());
            for (Icon icon : iconList) {
                parcel.writeParcelable(icon, flags);
            }
        }
        parcel.writeString(this.cardBackgroundImageUrl);
        // BrandMetadata entries are written with their own writeToParcel and no class name, so the
        // reader must call BrandMetadata.CREATOR directly and the two sides must stay paired. For
        // example, a list of two writes 1, then 2, then both entries.
        List<BrandMetadata> brandList = this.brandMetadata;
        if (brandList == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(brandList.size());
            for (BrandMetadata metadata : brandList) {
                metadata.writeToParcel(parcel, flags);
            }
        }
        // These two strings end the layout. A new field must be appended here and read at the same
        // position in createFromParcel.
        parcel.writeString(this.backgroundImageUrl);
        parcel.writeString(this.foregroundImageUrl);
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared in declaration order and the first mismatch returns false.
        // Intrinsics.areEqual treats two nulls as equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrimaryBodyContent)) {
            return false;
        }
        PrimaryBodyContent primaryBodyContent = (PrimaryBodyContent) obj;
        if (!Intrinsics.areEqual(this.imageUrls, primaryBodyContent.imageUrls)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalItems, primaryBodyContent.totalItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, primaryBodyContent.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textColor, primaryBodyContent.textColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caption, primaryBodyContent.caption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.captionColor, primaryBodyContent.captionColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundColor, primaryBodyContent.backgroundColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, primaryBodyContent.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.borderColor, primaryBodyContent.borderColor)) {
            return false;
        }
        // style is an enum, so an identity check is enough.
        if (this.style != primaryBodyContent.style) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icons, primaryBodyContent.icons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardBackgroundImageUrl, primaryBodyContent.cardBackgroundImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brandMetadata, primaryBodyContent.brandMetadata)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundImageUrl, primaryBodyContent.backgroundImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.foregroundImageUrl, primaryBodyContent.foregroundImageUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme with 0 for null fields, which keeps it consistent with
        // equals. style hashes by identity as an enum, so the result can differ between processes
        // and is not fit for storage.
        int result = (this.imageUrls == null ? 0 : this.imageUrls.hashCode()) * 31;
        result = (result + (this.totalItems == null ? 0 : this.totalItems.hashCode())) * 31;
        result = (result + (this.text == null ? 0 : this.text.hashCode())) * 31;
        result = (result + (this.textColor == null ? 0 : this.textColor.hashCode())) * 31;
        result = (result + (this.caption == null ? 0 : this.caption.hashCode())) * 31;
        result = (result + (this.captionColor == null ? 0 : this.captionColor.hashCode())) * 31;
        result = (result + (this.backgroundColor == null ? 0 : this.backgroundColor.hashCode())) * 31;
        result = (result + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31;
        result = (result + (this.borderColor == null ? 0 : this.borderColor.hashCode())) * 31;
        result = (result + (this.style == null ? 0 : this.style.hashCode())) * 31;
        result = (result + (this.icons == null ? 0 : this.icons.hashCode())) * 31;
        result = (result + (this.cardBackgroundImageUrl == null ? 0 : this.cardBackgroundImageUrl.hashCode())) * 31;
        result = (result + (this.brandMetadata == null ? 0 : this.brandMetadata.hashCode())) * 31;
        result = (result + (this.backgroundImageUrl == null ? 0 : this.backgroundImageUrl.hashCode())) * 31;
        return result + (this.foregroundImageUrl == null ? 0 : this.foregroundImageUrl.hashCode());
    }

    public static final class Companion {}

    /**
     * Mirrors writeToParcel step by step. A read that does not match the write at the same
     * position shifts every later field.
     */
    public static final class PrimaryBodyContentCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // createStringArrayList returns null when a null list was written.
            ArrayList<String> imageUrls = parcel.createStringArrayList();
            // Reads the presence flag, and only a non-zero flag is followed by the value int.
            Integer totalItems = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String text = parcel.readString();
            String textColor = parcel.readString();
            String caption = parcel.readString();
            String captionColor = parcel.readString();
            String backgroundColor = parcel.readString();
            String imageUrl = parcel.readString();
            String borderColor = parcel.readString();
            // valueOf throws IllegalArgumentException if the parceled name is not an ImageStyle
            // constant.
            ImageStyle style = parcel.readInt() == 0 ? null : ImageStyle.valueOf(parcel.readString());
            ArrayList<Icon> icons;
            if (parcel.readInt() == 0) {
                icons = null;
            } else {
                // The list is sized from the parceled count. A count of 0 skips the loop and
                // yields an empty, non-null list.
                int size = parcel.readInt();
                icons = new ArrayList<>(size);
                for (int i = 0; i != size; i++) {
                    // Uses the class loader of PrimaryBodyContent to resolve the Icon class that
                    // writeParcelable recorded.
                    icons.add(parcel.readParcelable(PrimaryBodyContent.class.getClassLoader()));
                }
            }
            String cardBackgroundImageUrl = parcel.readString();
            ArrayList<BrandMetadata> brandMetadata;
            if (parcel.readInt() == 0) {
                brandMetadata = null;
            } else {
                int size = parcel.readInt();
                brandMetadata = new ArrayList<>(size);
                for (int i = 0; i != size; i++) {
                    // Reads each entry in place with BrandMetadata's creator, matching the writes
                    // that carry no class name.
                    brandMetadata.add(BrandMetadata.CREATOR.createFromParcel(parcel));
                }
            }
            String backgroundImageUrl = parcel.readString();
            String foregroundImageUrl = parcel.readString();
            return new PrimaryBodyContent(imageUrls, totalItems, text, textColor, caption, captionColor, backgroundColor, imageUrl, borderColor, style, icons, cardBackgroundImageUrl, brandMetadata, backgroundImageUrl, foregroundImageUrl);
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of the requested length filled with nulls.
            return new PrimaryBodyContent[size];
        }
    }
}
