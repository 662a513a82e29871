/*
 * Holds an accepted terms of service record: an accept date, a TosType and a version string, any
 * of which may be null. It travels through an Android Parcel, where writeToParcel and
 * ParcelCreator must agree on one field order and on a 0/1 flag ahead of the nullable date and
 * type. It also gives value equality over the three fields with a matching hash.
 */
package com.lanlevan.lanlevan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

import dates.EventDate;

import time.BaseDate;
import time.MillisDate;

import legal.TosType;
import text.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class TermsOfServiceAcceptance implements Parcelable {
    /**
     * Android uses this static CREATOR to rebuild instances that writeToParcel flattened.
     */
    public static final Parcelable.Creator<TermsOfServiceAcceptance> CREATOR = new ParcelCreator();
    public final EventDate acceptDate;
    public final TosType tosType;
    public final String version;

    public static final class ParcelCreator implements Parcelable.Creator<TermsOfServiceAcceptance> {
        @Override
        public final TermsOfServiceAcceptance createFromParcel(Parcel parcel) {
            // Java evaluates constructor arguments left to right, which keeps these reads in the
            // order writeToParcel wrote them: date flag, millis, type flag, name, version.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each flag is read first; when it is 0 no millis or name string follows.
            return new TermsOfServiceAcceptance(parcel.readInt() == 0 ? null : new EventDate(parcel.readLong()), parcel.readInt() == 0 ? null : TosType.valueOf(parcel.readString()), parcel.readString());
        }

        @Override
        public final TermsOfServiceAcceptance[] newArray(int size) {
            return new TermsOfServiceAcceptance[size];
        }
    }

    public TermsOfServiceAcceptance(EventDate eventDate, TosType tosType, String version) {
        this.acceptDate = eventDate;
        this.tosType = tosType;
        this.version = version;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TermsOfServiceAcceptance(acceptDate=");
        builder.append(this.acceptDate);
        builder.append(", tosType=");
        builder.append(this.tosType);
        builder.append(", version=");
        return StringBuilders.appendAndBuild(builder, this.version, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        MillisDate date = this.acceptDate;
        // A 0/1 flag tells the reader whether the accept date millis follow
        if (date == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Only the millis are stored, so the reader builds a new EventDate from them.
            parcel.writeLong(date.millis);
        }
        TosType type = this.tosType;
        if (type == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The enum is stored by name and read back with valueOf, which throws on a name that
            // has no TosType constant.
            parcel.writeString(type.name());
        }
        parcel.writeString(this.version);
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
        if (!(obj instanceof TermsOfServiceAcceptance)) {
            return false;
        }
        TermsOfServiceAcceptance termsOfServiceAcceptance = (TermsOfServiceAcceptance) obj;
        if (!Intrinsics.areEqual(this.acceptDate, termsOfServiceAcceptance.acceptDate)) {
            return false;
        }
        // TosType is an enum, so comparing references is enough.
        if (this.tosType != termsOfServiceAcceptance.tosType) {
            return false;
        }
        return Intrinsics.areEqual(this.version, termsOfServiceAcceptance.version);
    }

    @Override
    public final int hashCode() {
        BaseDate date = this.acceptDate;
        // Null fields count as 0. The hash is (h(date)*31 + h(type))*31 + h(version), so an
        // instance with all three fields null hashes to 0.
        int hashCode = (date == null ? 0 : date.hashCode()) * 31;
        TosType type = this.tosType;
        int hashCode2 = (hashCode + (type == null ? 0 : type.hashCode())) * 31;
        String str = this.version;
        return hashCode2 + (str != null ? str.hashCode() : 0);
    }
}
