/*
 * Holds display content as an immutable value with every field nullable: text, colors, an action,
 * point and multiplier counts, image URLs and a CardStyle. Instances travel between Android
 * components through Parcelable, where writeToParcel and ParcelCreator must write and read the
 * fields in exactly the same order. Equality, hashing and toString cover all ten fields, and EMPTY
 * is a shared instance with every field null.
 */
package com.lanlevan.lanlevan.models.social;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import uh.CardStyle;

@JsonClass(generateAdapter = true)
public final class SecondaryBodyContent implements Parcelable {
    /**
     * Every field is null, so this shared instance hashes to 0 and equals any other all-null
     * content.
     */
    public static final SecondaryBodyContent EMPTY = new SecondaryBodyContent(
            null, null, null, null, null, null, null, null, null, null
    );

    /**
     * Android finds this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Creator<SecondaryBodyContent> CREATOR = new ParcelCreator();

    public final String text;

    public final String textColor;

    public final String action;

    public final Integer pointsEarned;

    public final List<String> imageUrls;

    public final String imageUrl;

    public final String backgroundColor;

    public final String borderColor;

    public final CardStyle style;

    public final Integer multiplier;

    public SecondaryBodyContent(final String text,
                                final String textColor,
                                final String action,
                                final Integer pointsEarned,
                                final List<String> imageUrls,
                                final String imageUrl,
                                final String backgroundColor,
                                final String borderColor,
                                final CardStyle style,
                                final Integer multiplier) {
        this.text = text;
        this.textColor = textColor;
        this.action = action;
        this.pointsEarned = pointsEarned;
        this.imageUrls = imageUrls;
        this.imageUrl = imageUrl;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.style = style;
        this.multiplier = multiplier;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.text);
        out.writeString(this.textColor);
        out.writeString(this.action);
        Integer number = this.pointsEarned;
        // pointsEarned = 5 writes 1 and then 5, while null writes a single 0 and nothing else.
        if (number == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(number.intValue());
        }

        // A null list round-trips as null through writeStringList and createStringArrayList, and a
        // non-null list comes back as an ArrayList.
        out.writeStringList(this.imageUrls);
        out.writeString(this.imageUrl);
        out.writeString(this.backgroundColor);
        out.writeString(this.borderColor);
        CardStyle cardStyle = this.style;
        // The style is stored by its constant name and restored with CardStyle.valueOf, which
        // throws for a name the enum does not have.
        if (cardStyle == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(cardStyle.name());
        }

        // multiplier uses the same 0/1 flag scheme as pointsEarned and is the last value written,
        // so it must also be the last one read.
        number = this.multiplier;
        if (number == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(number.intValue());
        }
    }

    @Override
    public String toString() {
        String text = this.text;
        String textColor = this.textColor;
        String action = this.action;
        Integer pointsEarned = this.pointsEarned;
        List imageUrls = this.imageUrls;
        String imageUrl = this.imageUrl;
        String backgroundColor = this.backgroundColor;
        String borderColor = this.borderColor;
        CardStyle style = this.style;
        Integer multiplier = this.multiplier;
        StringBuilder builder = new StringBuilder()
                .append("SecondaryBodyContent(text=")
                .append(text)
                .append(", textColor=")
                .append(textColor)
                .append(", action=")
                .append(action)
                .append(", pointsEarned=")
                .append(pointsEarned)
                .append(", imageUrls=");
        List urls = imageUrls;
        builder = builder.append(urls)
                .append(", imageUrl=")
                .append(imageUrl)
                .append(", backgroundColor=")
                .append(backgroundColor)
                .append(", borderColor=")
                .append(borderColor)
                .append(", style=")
                .append(style)
                .append(", multiplier=")
                .append(multiplier)
                .append(")");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        String text = this.text;
        int result = text != null ? text.hashCode() : 0;
        result *= 31;
        String textColor = this.textColor;
        result = (result + (textColor != null ? textColor.hashCode() : 0)) * 31;
        String action = this.action;
        result = (result + (action != null ? action.hashCode() : 0)) * 31;
        Integer pointsEarned = this.pointsEarned;
        result = (result + (pointsEarned != null ? pointsEarned.hashCode() : 0)) * 31;
        List imageUrls = this.imageUrls;
        result = (result + (imageUrls != null ? imageUrls.hashCode() : 0)) * 31;
        String imageUrl = this.imageUrl;
        result = (result + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
        String backgroundColor = this.backgroundColor;
        result = (result + (backgroundColor != null ? backgroundColor.hashCode() : 0)) * 31;
        String borderColor = this.borderColor;
        result = (result + (borderColor != null ? borderColor.hashCode() : 0)) * 31;
        CardStyle style = this.style;
        result = (result + (style != null ? style.hashCode() : 0)) * 31;
        Integer multiplier = this.multiplier;
        return result + (multiplier != null ? multiplier.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SecondaryBodyContent)) {
            return false;
        } else {
            SecondaryBodyContent content = (SecondaryBodyContent) obj;
            if (!Intrinsics.areEqual(this.text, content.text)) {
                return false;
            } else if (!Intrinsics.areEqual(this.textColor, content.textColor)) {
                return false;
            } else if (!Intrinsics.areEqual(this.action, content.action)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pointsEarned, content.pointsEarned)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrls, content.imageUrls)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrl, content.imageUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.backgroundColor, content.backgroundColor)) {
                return false;
            } else if (!Intrinsics.areEqual(this.borderColor, content.borderColor)) {
                return false;
            } else if (this.style != content.style) {
                return false;
            } else {
                return Intrinsics.areEqual(this.multiplier, content.multiplier);
            }
        }
    }

    /**
     * Reads in the same order writeToParcel writes. Java evaluates arguments left to right, so in
     * each ternary the first readInt takes the 0/1 flag. The second readInt runs only when the
     * flag is 1 and takes the value.
     */
    public static final class ParcelCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new SecondaryBodyContent(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : parcel.readInt(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : CardStyle.valueOf(parcel.readString()),
                    parcel.readInt() == 0 ? null : parcel.readInt()
            );
        }

        @Override
        public Object[] newArray(int size) {
            return new SecondaryBodyContent[size];
        }
    }
}
