/*
 * Holds an optional primary and an optional secondary footer, with a shared EMPTY instance for
 * when both are absent. For a Parcel, each present part writes its own fields after a 0/1 marker.
 * FooterCreator reads them back through PrimaryFooter.CREATOR and SecondaryFooter.CREATOR in the
 * same order. equals and hashCode rely on the parts' own equality.
 */
package com.lanlevan.lanlevan.models.social;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Footer implements Parcelable {
    /**
     * EMPTY equals any Footer built with two nulls, because equals compares fields, not identity.
     */
    public static final Footer EMPTY = new Footer(null, null);

    public final PrimaryFooter primary;
    public final SecondaryFooter secondary;

    public static final Creator<Footer> CREATOR = new FooterCreator();

    public Footer(PrimaryFooter primary, SecondaryFooter secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        if (primary == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The nested part writes its fields inline with no length prefix, so the matching
            // creator must read exactly the fields it wrote.
            primary.writeToParcel(out, flags);
        }

        if (secondary == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            secondary.writeToParcel(out, flags);
        }
    }

    public String toString() {
        return "Footer(primary=" + primary + ", secondary=" + secondary + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Footer)) {
            return false;
        }

        Footer o = (Footer) other;

        if (!Intrinsics.areEqual(this.primary, o.primary)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.secondary, o.secondary)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int hashCode = (this.primary == null ? 0 : this.primary.hashCode()) * 31;
        // Example: with both parts null the result is 0 * 31 + 0 = 0, the same as EMPTY.
        hashCode += this.secondary == null ? 0 : this.secondary.hashCode();

        return hashCode;
    }

    public static final class FooterCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The reads run in this order: the marker for primary, then its body, then the marker
            // for secondary and its body. Left-to-right argument evaluation keeps that order.
            return new Footer(
                parcel.readInt() == 0 ? null : PrimaryFooter.CREATOR.createFromParcel(parcel),
                parcel.readInt() == 0 ? null : SecondaryFooter.CREATOR.createFromParcel(parcel)
            );
        }

        @Override
        public Object[] newArray(int i) {
            return new Footer[i];
        }
    }
}
