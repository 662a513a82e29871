/*
 * Immutable row of circular images with an optional item count, border colour, style, text and URL
 * list; any of the five fields may be null. A Moshi adapter reads it from JSON, and Android
 * components pass it as a Parcel. writeToParcel and CircleImageRowCreator must use the same field
 * order, including the 0/1 presence marker written before the nullable Integer and enum. equals
 * and hashCode cover all five fields and treat two nulls as equal.
 */
package com.lanlevan.lanlevan.models.social;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import rows.CircleImageStyle;

@JsonClass(generateAdapter = true)
public final class CircleImageRow implements Parcelable {
    public final Integer totalItems;
    public final String borderColor;
    public final CircleImageStyle style;
    public final String text;
    public final List<String> imageUrls;

    /**
     * Android finds this field by name when unparceling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Creator<CircleImageRow> CREATOR = new CircleImageRowCreator();

    public CircleImageRow(Integer totalItems, String borderColor, CircleImageStyle style, String text, List<String> imageUrls) {
        this.totalItems = totalItems;
        this.borderColor = borderColor;
        this.style = style;
        this.text = text;
        this.imageUrls = imageUrls;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        // Nullable values are preceded by a 0 (null) or 1 (present) marker.
        if (totalItems == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The value is unboxed here, which is only reached when totalItems is non-null.
            out.writeInt(totalItems);
        }

        // borderColor needs no marker because writeString and readString carry null themselves;
        // the same holds for text below.
        out.writeString(borderColor);

        if (style == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The enum goes in by name so the creator can rebuild it with valueOf.
            out.writeString(style.name());
        }

        out.writeString(text);
        // A null imageUrls list is written as null and read back as null.
        out.writeStringList(imageUrls);
    }

    public String toString() {
        return "CircleImageRow(" +
                "totalItems=" + totalItems +
                ", borderColor=" + borderColor +
                ", style=" + style +
                ", text=" + text +
                ", imageUrls=" + imageUrls +
                ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof CircleImageRow)) {
            return false;
        }

        CircleImageRow o = (CircleImageRow) other;

        // areEqual handles nulls, so two rows that both have a null totalItems match on this
        // field.
        if (!Intrinsics.areEqual(this.totalItems, o.totalItems)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.borderColor, o.borderColor)) {
            return false;
        }

        // Enum constants are singletons, so a reference comparison is enough and also handles
        // null.
        if (this.style != o.style) {
            return false;
        }

        if (!Intrinsics.areEqual(this.text, o.text)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.imageUrls, o.imageUrls)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // Example: with all fields null every step adds 0, so the result is 0, and all such rows
        // hash alike, as equals needs.
        int hashCode = (this.totalItems == null ? 0 : this.totalItems.hashCode()) * 31;
        hashCode = (hashCode + (this.borderColor == null ? 0 : this.borderColor.hashCode())) * 31;
        hashCode = (hashCode + (this.style == null ? 0 : this.style.hashCode())) * 31;
        hashCode = (hashCode + (this.text == null ? 0 : this.text.hashCode())) * 31;
        hashCode += (this.imageUrls == null ? 0 : this.imageUrls.hashCode());

        return hashCode;
    }

    public static final class CircleImageRowCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each readInt() == 0 consumes the marker before any value is read: a null totalItems
            // takes one int in the parcel and a present one takes two. Left-to-right argument
            // evaluation keeps the reads aligned with the writes.
            return new CircleImageRow(
                parcel.readInt() == 0 ? null : parcel.readInt(),
                parcel.readString(),
                parcel.readInt() == 0 ? null : CircleImageStyle.valueOf(parcel.readString()),
                parcel.readString(),
                parcel.createStringArrayList()
            );
        }

        @Override
        public Object[] newArray(int i) {
            return new CircleImageRow[i];
        }
    }
}
