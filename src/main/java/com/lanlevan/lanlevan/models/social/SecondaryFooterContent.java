/*
 * Holds footer data as an immutable value: an optional points count, an icon list, button text and
 * a navigation hint. It compares by value and can be passed through an Android Parcel. Every field
 * may be null; EMPTY is the all-null instance, and SAMPLE is a filled-in example built from fixed
 * values. writeToParcel and ParcelCreator.createFromParcel must agree on one field order and on
 * the 0/1 presence flags that come before nullable values, because the Parcel carries no field
 * names. The JSON key for buttonText is text, set by the @Json annotation on the constructor
 * parameter.
 */
package com.lanlevan.lanlevan.models.social;

import com.eldatra.social.data.api.models.Icon;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import com.lanlevan.lanlevan.models.social.IconsType;
import com.lanlevan.lanlevan.models.social.NavigationHint;

import hj0.f_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import lg.c_2;
import lg.g_2;

@JsonClass(generateAdapter = true)
public final class SecondaryFooterContent implements Parcelable {
    public final String buttonText;
    public final List<Icon> icons;
    public final NavigationHint navigationHint;
    public final Integer pointsEarned;
    public static final Companion COMPANION = new Companion();
    public static final Parcelable.Creator<SecondaryFooterContent> CREATOR = new ParcelCreator();
    public static final SecondaryFooterContent EMPTY = new SecondaryFooterContent(null, null, null, null);
    public static final SecondaryFooterContent SAMPLE = new SecondaryFooterContent(381, f_2.A(new Icon[]{new Icon("11", IconsType.NUMB_ITEMS), new Icon("29.37", IconsType.PRICE), new Icon("6666", IconsType.POINTS_V2)}), "Apply Now", NavigationHint.UNKNOWN);

    public static final class Companion {
    }

    /**
     * Arguments are stored exactly as given, with no null checks.
     */
    public SecondaryFooterContent(Integer pointsEarned, List<Icon> icons, @Json(name = "text") String buttonText, NavigationHint navigationHint) {
        this.pointsEarned = pointsEarned;
        this.icons = icons;
        this.buttonText = buttonText;
        this.navigationHint = navigationHint;
    }

    /**
     * Returns a new instance built from all four arguments; every value must be passed, and none
     * is taken from this object.
     */
    public final SecondaryFooterContent copy(Integer pointsEarned, List<Icon> icons, @Json(name = "text") String buttonText, NavigationHint navigationHint) {
        return new SecondaryFooterContent(pointsEarned, icons, buttonText, navigationHint);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecondaryFooterContent)) {
            return false;
        }
        SecondaryFooterContent secondaryFooterContent = (SecondaryFooterContent) obj;
        // navigationHint is compared with == because enum constants are singletons. The other
        // three fields use null-tolerant equals, so two instances with the same null fields are
        // equal, and icons match only when the lists hold equal elements in the same order.
        return Intrinsics.areEqual(this.pointsEarned, secondaryFooterContent.pointsEarned) && Intrinsics.areEqual(this.icons, secondaryFooterContent.icons) && Intrinsics.areEqual(this.buttonText, secondaryFooterContent.buttonText) && this.navigationHint == secondaryFooterContent.navigationHint;
    }

    @Override
    public final int hashCode() {
        Integer num = this.pointsEarned;
        int hintHash = 0;
        // This uses the standard 31-multiplier combination with 0 for nulls, which stays
        // consistent with equals; EMPTY, with all four fields null, hashes to ((0*31+0)*31+0)*31+0
        // = 0.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        List<Icon> list = this.icons;
        int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        String str = this.buttonText;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        NavigationHint hint = this.navigationHint;
        if (hint != null) {
            hintHash = hint.hashCode();
        }
        return hashCode3 + hintHash;
    }

    @Override
    public final String toString() {
        Integer num = this.pointsEarned;
        List<Icon> list = this.icons;
        String str = this.buttonText;
        NavigationHint hint = this.navigationHint;
        return "SecondaryFooterContent(pointsEarned=" + num + ", icons=" + list + ", buttonText=" + str + ", navigationHint=" + hint + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        Integer num = this.pointsEarned;
        // The layout is an int flag, 0 for null, followed by the value only when the flag is 1;
        // the reader checks the flag the same way before reading a value.
        if (num == null) {
            parcel.writeInt(0);
        } else {
            // writes the presence flag followed by the value
            c_2.a(parcel, 1, num);
        }
        List<Icon> list = this.icons;
        if (list == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The element count is written before the elements so the reader can size its list and
            // knows when to stop. An empty list gives flag 1 and count 0, which reads back as an
            // empty list, not null.
            parcel.writeInt(list.size());
            for (Icon icon : list) {
                icon.writeToParcel(parcel, flags);
            }
        }
        // No flag is needed here, because Parcel.writeString already encodes null and readString
        // returns it.
        parcel.writeString(this.buttonText);
        NavigationHint hint = this.navigationHint;
        if (hint == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The enum is stored by constant name, so renaming a NavigationHint constant breaks
            // reading parcels written with the old name; valueOf throws IllegalArgumentException
            // for an unknown name.
            parcel.writeString(hint.name());
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            ArrayList arrayList;
            NavigationHint hint;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int readInt = parcel.readInt();
            // The flag is read first, and the value int follows only when the flag is non-zero.
            Integer valueOf = readInt == 0 ? null : Integer.valueOf(parcel.readInt());
            if (parcel.readInt() == 0) {
                arrayList = null;
            } else {
                int iconCount = parcel.readInt();
                arrayList = new ArrayList(iconCount);
                int index = 0;
                // reads one icon into the list and returns the next index
                while (index != iconCount) {
                    index = g_2.a(Icon.CREATOR, parcel, arrayList, index, 1);
                }
            }
            String readString = parcel.readString();
            if (parcel.readInt() != 0) {
                hint = NavigationHint.valueOf(parcel.readString());
            } else {
                hint = null;
            }
            return new SecondaryFooterContent(valueOf, arrayList, readString, hint);
        }

        @Override
        public final Object[] newArray(int size) {
            return new SecondaryFooterContent[size];
        }
    }
}
