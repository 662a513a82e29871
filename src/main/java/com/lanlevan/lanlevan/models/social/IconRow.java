/*
 * Holds an optional list of Icon. In a Parcel, a null list is a single 0. Otherwise the parcel
 * holds a 1, then the count, then each Icon's fields written inline by its own writeToParcel.
 * IconRowCreator reverses this, calling Icon.CREATOR once per element. equals and hashCode depend
 * only on the list.
 */
package com.lanlevan.lanlevan.models.social;

import com.eldatra.social.data.api.models.Icon;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class IconRow implements Parcelable {
    public final List<Icon> icons;

    /**
     * Android finds this field by name when unparceling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Creator<IconRow> CREATOR = new IconRowCreator();

    public IconRow(List<Icon> icons) {
        this.icons = icons;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        if (icons == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The count comes first so the creator knows how many icons to read; two icons give 1,
            // 2, then the two icons' fields.
            out.writeInt(icons.size());
            for (Icon icon : icons) {
                // Each element must be non-null, since its own writeToParcel is called on it.
                icon.writeToParcel(out, flags);
            }
        }
    }

    public String toString() {
        return "IconRow(icons=" + icons + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof IconRow)) {
            return false;
        }

        IconRow o = (IconRow) other;

        if (!Intrinsics.areEqual(this.icons, o.icons)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // A null list hashes to 0, while an empty list hashes to 1, per List.hashCode.
        int hashCode = (this.icons == null ? 0 : this.icons.hashCode());

        return hashCode;
    }

    public static final class IconRowCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            int iconsSize;
            List<Icon> icons = null;
            // A marker of 0 means a null list; an empty list is written as a 1 followed by a count
            // of 0, so the two stay distinct.
            if (parcel.readInt() == 0) {
                icons = null;
            } else {
                // The loop reads exactly iconsSize icons, and each one consumes the fields that
                // one Icon wrote.
                icons = new ArrayList<>(iconsSize = parcel.readInt());
                for (int i = 0; i != iconsSize; i++) {
                    icons.add(Icon.CREATOR.createFromParcel(parcel));
                }
            }

            return new IconRow(icons);
        }

        @Override
        public Object[] newArray(int i) {
            return new IconRow[i];
        }
    }
}
