/*
 * Holds nullable header display data as an immutable value that can be parcelled and compared by
 * value: points earned, a total item count, text, image URLs, colors and a CardStyle.
 * writeToParcel and ParcelCreator must agree on field order, which here starts with pointsEarned
 * rather than text. Equality, hashing and toString cover all eight fields, and EMPTY is a shared
 * default with only the text and background color set.
 */
package com.lanlevan.lanlevan.models.social;

import com.eldatra.social.data.api.models.secondary.SecondaryBodyContent;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import uh.CardStyle;

@JsonClass(generateAdapter = true)
public final class SecondaryHeaderContent implements Parcelable {
    /**
     * This default carries a fixed text and background color, so it does not equal a header built
     * with all nulls.
     */
    public static final SecondaryHeaderContent EMPTY = new SecondaryHeaderContent(
            null,
            null,
            "Sweepstakes Redemption",
            null,
            null,
            "#F4DDC2",
            null,
            null
    );

    /**
     * Android looks up this static CREATOR field by name when rebuilding instances from a Parcel.
     */
    public static final Creator<SecondaryHeaderContent> CREATOR = new ParcelCreator();

    public final Integer pointsEarned;

    public final String imageUrl;

    public final String text;

    public final List<String> imageUrls;

    public final Integer totalItems;

    public final String backgroundColor;

    public final String borderColor;

    public final CardStyle style;

    public SecondaryHeaderContent(final Integer pointsEarned,
                                  final String imageUrl,
                                  final String text,
                                  final List<String> imageUrls,
                                  final Integer totalItems,
                                  final String backgroundColor,
                                  final String borderColor,
                                  final CardStyle style) {
        this.pointsEarned = pointsEarned;
        this.imageUrl = imageUrl;
        this.text = text;
        this.imageUrls = imageUrls;
        this.totalItems = totalItems;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.style = style;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        Integer pointsEarned = this.pointsEarned;
        String imageUrl = this.imageUrl;
        String text = this.text;
        List imageUrls = this.imageUrls;
        Integer totalItems = this.totalItems;
        String backgroundColor = this.backgroundColor;
        String borderColor = this.borderColor;
        CardStyle style = this.style;
        StringBuilder builder = new StringBuilder()
                .append("SecondaryHeaderContent(pointsEarned=")
                .append(pointsEarned)
                .append(", imageUrl=")
                .append(imageUrl)
                .append(", text=")
                .append(text)
                .append(", imageUrls=");
        List urls = imageUrls;
        builder = builder.append(urls)
                .append(", totalItems=")
                .append(totalItems)
                .append(", backgroundColor=")
                .append(backgroundColor)
                .append(", borderColor=")
                .append(borderColor)
                .append(", style=")
                .append(style)
                .append(")");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        Integer pointsEarned = this.pointsEarned;
        int result = (pointsEarned != null ? pointsEarned.hashCode() : 0) * 31;
        String imageUrl = this.imageUrl;
        result = (result + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
        String text = this.text;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        List imageUrls = this.imageUrls;
        result = (result + (imageUrls != null ? imageUrls.hashCode() : 0)) * 31;
        Integer totalItems = this.totalItems;
        result = (result + (totalItems != null ? totalItems.hashCode() : 0)) * 31;
        String backgroundColor = this.backgroundColor;
        result = (result + (backgroundColor != null ? backgroundColor.hashCode() : 0)) * 31;
        String borderColor = this.borderColor;
        result = (result + (borderColor != null ? borderColor.hashCode() : 0)) * 31;
        CardStyle style = this.style;
        return result + (style != null ? style.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SecondaryHeaderContent)) {
            return false;
        } else {
            SecondaryHeaderContent content = (SecondaryHeaderContent) obj;
            if (!Intrinsics.areEqual(this.pointsEarned, content.pointsEarned)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrl, content.imageUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.text, content.text)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrls, content.imageUrls)) {
                return false;
            } else if (!Intrinsics.areEqual(this.totalItems, content.totalItems)) {
                return false;
            } else if (!Intrinsics.areEqual(this.backgroundColor, content.backgroundColor)) {
                return false;
            } else if (!Intrinsics.areEqual(this.borderColor, content.borderColor)) {
                return false;
            } else {
                // CardStyle is an enum, so reference comparison decides the last field.
                return this.style == content.style;
            }
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Integer number = this.pointsEarned;
        if (number == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(number.intValue());
        }

        out.writeString(this.imageUrl);
        out.writeString(this.text);
        // The list round-trips through writeStringList and createStringArrayList, and a null list
        // is restored as null.
        out.writeStringList(this.imageUrls);
        number = this.totalItems;
        if (number == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(number.intValue());
        }

        out.writeString(this.backgroundColor);
        out.writeString(this.borderColor);
        CardStyle cardStyle = this.style;
        if (cardStyle == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The enum is stored by constant name and restored with CardStyle.valueOf, which
            // throws for a name the enum lacks.
            out.writeString(cardStyle.name());
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes. Arguments evaluate left to right, so in
     * each ternary the first readInt takes the flag. The second readInt is reached only when the
     * flag is 1 and takes the number.
     */
    public static final class ParcelCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new SecondaryHeaderContent(
                    parcel.readInt() == 0 ? null : parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readInt() == 0 ? null : parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : CardStyle.valueOf(parcel.readString())
            );
        }

        @Override
        public Object[] newArray(int size) {
            return new SecondaryHeaderContent[size];
        }
    }
}
