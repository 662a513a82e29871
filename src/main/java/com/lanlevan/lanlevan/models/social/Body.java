/*
 * Holds up to three optional parts of a body (primary, secondary and full), any of which may be
 * null. Moshi builds its JSON adapter from the annotation, and it can be sent through an Android
 * Parcel. For primary and full, writeToParcel writes an int presence flag and then the part's own
 * fields. Secondary goes through writeParcelable. BodyCreator.createFromParcel must read these in
 * exactly the order they are written, or every later value is read from the wrong place.
 */
package com.lanlevan.lanlevan.models.social;

import com.eldatra.data.social.api.models.primary.PrimaryBody;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldatra.social.data.api.models.secondary.SecondaryBody;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class Body implements Parcelable {

    public static final Parcelable.Creator<Body> CREATOR = new BodyCreator();

    /**
     * Shared instance with all three parts null; equals treats any Body built from three nulls as
     * equal to it.
     */
    public static final Body EMPTY = new Body(null, null, null);

    public final PrimaryBody primary;
    public final SecondaryBody secondary;
    public final FullBody full;

    public static final class BodyCreator implements Parcelable.Creator<Body> {
        @Override // android.os.Parcelable.Creator
        public Body createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the write order: a flag (0 means null) then primary, then secondary via the
            // class loader, then a flag and full; changing this order without changing
            // writeToParcel corrupts the read.
            return new Body(parcel.readInt() == 0 ? null : PrimaryBody.CREATOR.createFromParcel(parcel), (SecondaryBody) parcel.readParcelable(Body.class.getClassLoader()), parcel.readInt() == 0 ? null : FullBody.CREATOR.createFromParcel(parcel));
        }

        @Override // android.os.Parcelable.Creator
        public Body[] newArray(int size) {
            return new Body[size];
        }
    }

    public Body(PrimaryBody primaryBody, SecondaryBody secondaryBody, FullBody fullBody) {
        this.primary = primaryBody;
        this.secondary = secondaryBody;
        this.full = fullBody;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Body)) {
            return false;
        }
        Body body = (Body) obj;
        if (!Intrinsics.areEqual(this.primary, body.primary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondary, body.secondary)) {
            return false;
        }
        return Intrinsics.areEqual(this.full, body.full);
    }

    public int hashCode() {
        PrimaryBody primaryBody = this.primary;
        // Folds the three hashes as ((p*31)+s)*31+f with null counting as 0, so a Body with all
        // parts null hashes to 0.
        int hash = (primaryBody == null ? 0 : primaryBody.hashCode()) * 31;
        SecondaryBody secondaryBody = this.secondary;
        hash = (hash + (secondaryBody == null ? 0 : secondaryBody.hashCode())) * 31;
        FullBody fullBody = this.full;
        return hash + (fullBody != null ? fullBody.hashCode() : 0);
    }

    public String toString() {
        PrimaryBody primary = this.primary;
        SecondaryBody secondary = this.secondary;
        FullBody full = this.full;
        return "Body(primary=" + primary + ", secondary=" + secondary + ", full=" + full + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        PrimaryBody primaryBody = this.primary;
        // The 0/1 flag lets the reader tell a missing part from one whose own fields are empty.
        if (primaryBody == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            primaryBody.writeToParcel(out, flags);
        }
        // writeParcelable stores the class name with the value, which is why the reader must pass
        // a class loader to readParcelable.
        out.writeParcelable(this.secondary, flags);
        FullBody fullBody = this.full;
        if (fullBody == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        fullBody.writeToParcel(out, flags);
    }
}
