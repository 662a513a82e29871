/*
 * Holds an optional primary and an optional secondary footer section and moves them between
 * processes through Android Parcels, while JSON mapping comes from the JsonClass annotation.
 * writeToParcel and FooterCreator.createFromParcel share one layout: for each section in turn, an
 * int presence flag (0 for null, 1 for present), then that section's own parcel data when it is
 * present. Both sides must keep primary before secondary and the flag before the body, or every
 * later read is misaligned. Equality and hashing compare both sections by value, and a null
 * section is a legal state.
 */
package com.eldatra.data.social.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Footer implements Parcelable {
    public static final Parcelable.Creator<Footer> CREATOR = new FooterCreator();
    /**
     * Shared instance with neither section set; it equals any other Footer whose two sections are
     * both null.
     */
    public static final Footer EMPTY = new Footer(null, null);
    public final PrimaryFooter primary;
    public final SecondaryFooter secondary;

    public static final class FooterCreator implements Parcelable.Creator<Footer> {
        @Override // android.os.Parcelable.Creator
        public Footer createFromParcel(Parcel parcel) {
            PrimaryFooter primaryFooter;
            SecondaryFooter secondaryFooter;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A zero flag means the writer had no primary section, so no nested data follows and
            // the next int read is the secondary flag.
            if (parcel.readInt() == 0) {
                primaryFooter = null;
            } else {
                primaryFooter = PrimaryFooter.CREATOR.createFromParcel(parcel);
            }
            if (parcel.readInt() == 0) {
                secondaryFooter = null;
            } else {
                secondaryFooter = SecondaryFooter.CREATOR.createFromParcel(parcel);
            }
            return new Footer(primaryFooter, secondaryFooter);
        }

        @Override // android.os.Parcelable.Creator
        public Footer[] newArray(int size) {
            return new Footer[size];
        }
    }

    public Footer(PrimaryFooter primaryFooter, SecondaryFooter secondaryFooter) {
        this.primary = primaryFooter;
        this.secondary = secondaryFooter;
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
        if (!(obj instanceof Footer)) {
            return false;
        }
        Footer footer = (Footer) obj;
        if (!Intrinsics.areEqual(this.primary, footer.primary) || !Intrinsics.areEqual(this.secondary, footer.secondary)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        PrimaryFooter primaryFooter = this.primary;
        int secondaryHash = 0;
        // Combines as 31 * hash(primary) + hash(secondary), with 0 for a null part; for example a
        // null primary and a secondary hashing to 7 give 7.
        int hashCode = (primaryFooter == null ? 0 : primaryFooter.hashCode()) * 31;
        SecondaryFooter secondaryFooter = this.secondary;
        if (secondaryFooter != null) {
            secondaryHash = secondaryFooter.hashCode();
        }
        return hashCode + secondaryHash;
    }

    @Override
    public String toString() {
        return "Footer(primary=" + this.primary + ", secondary=" + this.secondary + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        PrimaryFooter primaryFooter = this.primary;
        if (primaryFooter == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            primaryFooter.writeToParcel(parcel, flags);
        }
        SecondaryFooter secondaryFooter = this.secondary;
        if (secondaryFooter == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            secondaryFooter.writeToParcel(parcel, flags);
        }
    }
}
