/*
 * Holds three nullable strings as an immutable value: header text, background color and text
 * color. The value travels in an Android Parcel and is bound from JSON through Moshi.
 * writeToParcel and the creator use the same three-string order, and equals and hashCode cover all
 * three fields.
 */
package com.lanlevan.lanlevan.models.social;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class PrimaryHeaderContent implements Parcelable {

    public final String text;
    public final String backgroundColor;
    public final String textColor;

    public PrimaryHeaderContent(String text, String backgroundColor, String textColor) {
        this.text = text;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    public static final PrimaryHeaderContent EMPTY = new PrimaryHeaderContent(null, null, null);
    /**
     * SAMPLE gives fixed text with hex color strings, while EMPTY has all three fields null.
     */
    public static final PrimaryHeaderContent SAMPLE = new PrimaryHeaderContent("EXAMPLE STORE", "#FFEDD5", "#FC8500");
    public static final Creator<PrimaryHeaderContent> CREATOR = new PrimaryHeaderContentCreator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "PrimaryHeaderContent(text=" + this.text + ", backgroundColor=" + this.backgroundColor + ", textColor=" + this.textColor + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Strings are written in the order text, backgroundColor, textColor. writeString handles
        // null, so no presence flags are needed.
        parcel.writeString(this.text);
        parcel.writeString(this.backgroundColor);
        parcel.writeString(this.textColor);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrimaryHeaderContent)) {
            return false;
        }
        PrimaryHeaderContent primaryHeaderContent = (PrimaryHeaderContent) obj;
        if (!Intrinsics.areEqual(this.text, primaryHeaderContent.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundColor, primaryHeaderContent.backgroundColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textColor, primaryHeaderContent.textColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, text "a" with both colors null gives 97 * 31 * 31 = 93217, and all nulls
        // give 0.
        int result = (this.text == null ? 0 : this.text.hashCode()) * 31;
        result = (result + (this.backgroundColor == null ? 0 : this.backgroundColor.hashCode())) * 31;
        return result + (this.textColor == null ? 0 : this.textColor.hashCode());
    }

    public static final class PrimaryHeaderContentCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the three reads come out in the order
            // they were written.
            return new PrimaryHeaderContent(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new PrimaryHeaderContent[size];
        }
    }
}
