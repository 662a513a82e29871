/*
 * Holds the content of a secondary footer: optional points earned, a list of icons, button text
 * bound to the JSON key text, and a navigation hint. All four fields are nullable. equals and
 * hashCode are value-based over the four fields. In the Parcelable form, every nullable field
 * except buttonText is preceded by a 1 or 0 presence flag, and the creator reads them back in the
 * same order. EMPTY has every field null, and SAMPLE is a filled-in instance.
 */
package com.eldatra.data.social.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.feedtypes.IconType;
import com.lanlevan.lanlevan.models.social.NavigationHint;

@JsonClass(generateAdapter = true)
public final class SecondaryFooterContent implements Parcelable {
    public static final SecondaryFooterContentCompanion Companion = new SecondaryFooterContentCompanion();
    public static final Parcelable.Creator<SecondaryFooterContent> CREATOR = new SecondaryFooterContentCreator();
    public static final SecondaryFooterContent EMPTY = new SecondaryFooterContent(null,null,null, null);
    public static final SecondaryFooterContent SAMPLE = new SecondaryFooterContent(
            381,
            CollectionsKt.listOf(new Icon[]{
                    new Icon("11", IconType.NUMB_ITEMS),
                    new Icon("29.37", IconType.PRICE),
                    new Icon("6666", IconType.POINTS_V2)
            }),
            "Apply Now",
            NavigationHint.UNKNOWN
    );
    public final Integer pointsEarned;
    public final List<Icon> icons;
    public final String buttonText;
    public final NavigationHint navigationHint;

    /**
     * No argument is checked, so any combination of nulls is accepted. The icons list is stored as
     * given.
     */
    public SecondaryFooterContent(
            Integer pointsEarned,
            List<Icon> icons,
            @Json(name = "text") String buttonText,
            NavigationHint navigationHint
    ) {
        this.pointsEarned = pointsEarned;
        this.icons = icons;
        this.buttonText = buttonText;
        this.navigationHint = navigationHint;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The parcel layout is: pointsEarned as flag plus value; icons as flag, size and each
        // icon's own data; buttonText as a string; navigationHint as flag plus constant name. For
        // pointsEarned null, two icons, text "Go" and hint null, the sequence written is 0, 1, 2,
        // icon, icon, "Go", 0.
        Integer pointsEarned = this.pointsEarned;
        if (pointsEarned == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(pointsEarned);
        }
        List<Icon> list = this.icons;
        if (list == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(list.size());
            for (Icon icon : list) {
                // There is no per-icon length in the stream. Icon.CREATOR must therefore consume
                // exactly what this call writes, or every field after the list is read from the
                // wrong place.
                icon.writeToParcel(out, flags);
            }
        }
        // buttonText needs no flag because Parcel.writeString records a null string itself.
        out.writeString(this.buttonText);
        NavigationHint navigationHint = this.navigationHint;
        if (navigationHint == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(navigationHint.name());
        }
    }

    public final SecondaryFooterContent copy(
            Integer pointsEarned,
            List<Icon> icons,
            @Json(name = "text") String buttonText,
            NavigationHint navigationHint
    ) {
        return new SecondaryFooterContent(pointsEarned, icons, buttonText, navigationHint);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SecondaryFooterContent)) {
            return false;
        }
        SecondaryFooterContent secondaryFooterContent = (SecondaryFooterContent) other;
        // Every field is compared null-aware. icons uses List.equals, so lists holding the same
        // icons in a different order are unequal.
        if (!Intrinsics.areEqual(this.pointsEarned, secondaryFooterContent.pointsEarned)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icons, secondaryFooterContent.icons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonText, secondaryFooterContent.buttonText)) {
            return false;
        }
        return this.navigationHint == secondaryFooterContent.navigationHint;
    }

    @Override
    public final int hashCode() {
        Integer pointsEarned = this.pointsEarned;
        // Each null field contributes 0 before the multiply-by-31 step, so EMPTY hashes to 0.
        int i = (pointsEarned == null ? 0 : pointsEarned.hashCode()) * 31;
        List<Icon> list = this.icons;
        int i2 = (i + (list == null ? 0 : list.hashCode())) * 31;
        String buttonText = this.buttonText;
        int i3 = (i2 + (buttonText == null ? 0 : buttonText.hashCode())) * 31;
        NavigationHint navigationHint = this.navigationHint;
        return i3 + (navigationHint != null ? navigationHint.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Integer pointsEarned = this.pointsEarned;
        List<Icon> list = this.icons;
        String buttonText = this.buttonText;
        NavigationHint navigationHint = this.navigationHint;
        StringBuilder sb = new StringBuilder();
        sb.append("SecondaryFooterContent(pointsEarned=");
        sb.append(pointsEarned);
        sb.append(", icons=");
        sb.append(list);
        sb.append(", buttonText=");
        sb.append(buttonText);
        sb.append(", navigationHint=");
        sb.append(navigationHint);
        sb.append(")");
        return sb.toString();
    }

    public static final class SecondaryFooterContentCompanion {}

    public static final class SecondaryFooterContentCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            ArrayList icons;
            // Each read mirrors writeToParcel: a 0 flag yields null and no value follows it.
            Integer pointsEarned = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            if (parcel.readInt() == 0) {
                icons = null;
            } else {
                int size = parcel.readInt();
                icons = new ArrayList(size);
                // each step reads one icon into the list
                for (int i = 0; i != size; i++) {
                    icons.add(Icon.CREATOR.createFromParcel(parcel));
                }
            }
            // The arguments evaluate left to right. buttonText's readString therefore runs before
            // the navigationHint flag is read, as the write order requires.
            return new SecondaryFooterContent(
                    pointsEarned,
                    icons,
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : NavigationHint.valueOf(parcel.readString())
            );
        }

        @Override
        public final Object[] newArray(int size) {
            return new SecondaryFooterContent[size];
        }
    }
}
