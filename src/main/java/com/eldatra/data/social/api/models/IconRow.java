/*
 * Wraps a nullable list of Icon values and parcels it, with CREATOR and writeToParcel agreeing on
 * one layout: an int presence flag, then, when present, the element count followed by each Icon's
 * own parcel data in list order. The flag lets a null list and an empty list survive the round
 * trip as distinct values.
 */
package com.eldatra.data.social.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import parcels.ParcelHelper;

import format.FormatHelper;

@JsonClass(generateAdapter = true)
public final class IconRow implements Parcelable {
    public static final Parcelable.Creator<IconRow> CREATOR = new IconRowCreator();
    public final List<Icon> icons;

    public static final class IconRowCreator implements Parcelable.Creator<IconRow> {
        @Override // android.os.Parcelable.Creator
        public IconRow createFromParcel(Parcel parcel) {
            ArrayList<Icon> list;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            if (parcel.readInt() == 0) {
                list = null;
            } else {
                // The count written by writeToParcel sets both the initial capacity and the number
                // of loop passes; a negative count would make the ArrayList constructor throw
                // IllegalArgumentException.
                int readInt = parcel.readInt();
                list = new ArrayList<>(readInt);
                int index = 0;
                while (index != readInt) {
                    // reads one icon into the list and returns the next index
                    index = ParcelHelper.readInto(Icon.CREATOR, parcel, list, index, 1);
                }
            }
            return new IconRow(list);
        }

        @Override // android.os.Parcelable.Creator
        public IconRow[] newArray(int size) {
            return new IconRow[size];
        }
    }

    public IconRow(List<Icon> list) {
        this.icons = list;
    }

    @Override
    public String toString() {
        return FormatHelper.wrap("IconRow(icons=", this.icons, ")");
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconRow)) {
            return false;
        }
        // List equality compares element by element in order, so the same icons in a different
        // order are not equal.
        if (!Intrinsics.areEqual(this.icons, ((IconRow) obj).icons)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Icon> list = this.icons;
        // Uses the list's own element-based hash, or 0 for a null list, so it stays consistent
        // with equals.
        return list == null ? 0 : list.hashCode();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        List<Icon> list = this.icons;
        if (list == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(list.size());
        for (Icon icon : list) {
            // Each Icon writes its own fields directly, with no per-element null flag, so the list
            // must hold no null entries.
            icon.writeToParcel(parcel, flags);
        }
    }
}
