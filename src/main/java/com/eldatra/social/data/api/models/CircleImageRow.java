/*
 * Carries one row of circular images: an optional total count, a border colour, an image style,
 * some text and a list of image URLs, each of which may be null. Moshi generates its JSON adapter,
 * and it implements Parcelable so it can be passed between Android components. writeToParcel and
 * ParcelCreator.createFromParcel must handle the five fields in the same order, with the same null
 * markers. equals, hashCode and toString each cover all five fields.
 */
package com.eldatra.social.data.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import parcels.ParcelHelper;

import style.ImageStyle;

@JsonClass(generateAdapter = true)
public final class CircleImageRow implements Parcelable {
    public static final Parcelable.Creator<CircleImageRow> CREATOR = new ParcelCreator();

    public final Integer totalItems;

    @Override
    public String toString() {
        return "CircleImageRow(totalItems=" + this.totalItems + ", borderColor=" + this.borderColor + ", style=" + this.style + ", text=" + this.text + ", imageUrls=" + this.imageUrls + ")";
    }

    @Override
    public int hashCode() {
        Integer totalItems = this.totalItems;
        // A 31-multiplier fold over the five fields in declaration order, using 0 for any null;
        // for example, a row with every field null hashes to 0.
        int hash = (totalItems == null ? 0 : totalItems.hashCode()) * 31;
        String borderColor = this.borderColor;
        int withBorderColor = (hash + (borderColor == null ? 0 : borderColor.hashCode())) * 31;
        ImageStyle style = this.style;
        int withStyle = (withBorderColor + (style == null ? 0 : style.hashCode())) * 31;
        String text = this.text;
        int withText = (withStyle + (text == null ? 0 : text.hashCode())) * 31;
        List<String> imageUrls = this.imageUrls;
        return withText + (imageUrls != null ? imageUrls.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CircleImageRow)) {
            return false;
        }
        CircleImageRow circleImageRow = (CircleImageRow) obj;
        // style is compared by identity, since ImageStyle is an enum rebuilt with valueOf; the
        // other fields use null-aware equals.
        if (!Intrinsics.areEqual(this.totalItems, circleImageRow.totalItems) || !Intrinsics.areEqual(this.borderColor, circleImageRow.borderColor) || this.style != circleImageRow.style || !Intrinsics.areEqual(this.text, circleImageRow.text) || !Intrinsics.areEqual(this.imageUrls, circleImageRow.imageUrls)) {
            return false;
        }
        return true;
    }

    public final String borderColor;

    public final ImageStyle style;

    public final String text;

    public final List<String> imageUrls;

    public CircleImageRow(Integer totalItems, String borderColor, ImageStyle style, String text, List<String> imageUrls) {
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
        Integer totalItems = this.totalItems;
        // A null count is written as a single 0. createFromParcel reads a 0 as null and otherwise
        // reads one more int as the value.
        if (totalItems == null) {
            out.writeInt(0);
        } else {
            ParcelHelper.writeMarkedInt(out, 1, totalItems);
        }
        out.writeString(this.borderColor);
        ImageStyle imageStyle = this.style;
        // The style is written as its constant name after a 1 marker and rebuilt with
        // ImageStyle.valueOf, so renaming a constant makes parcels written under the old name fail
        // to read.
        if (imageStyle == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(imageStyle.name());
        }
        out.writeString(this.text);
        // A null list is written so that createStringArrayList reads it back as null, not as an
        // empty list.
        out.writeStringList(this.imageUrls);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public Object[] newArray(int size) {
            return new CircleImageRow[size];
        }



        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, which keeps the reads in the order
            // writeToParcel wrote them: count marker and value, border colour, style marker and
            // name, text, then the URL list.
            CircleImageRow circleImageRow = new CircleImageRow(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readInt() == 0 ? null : ImageStyle.valueOf(parcel.readString()), parcel.readString(), parcel.createStringArrayList());

            return circleImageRow;
        }

    }
}
