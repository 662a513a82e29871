/*
 * Records an accepted terms-of-service type, its version string and the acceptance time, any of
 * which may be null, and can be moved through an Android Parcel. writeToParcel writes acceptDate,
 * tosType and version in that order, guarding the first two with 0/1 presence flags, and
 * ParcelCreator reads them back in exactly that sequence. equals and hashCode both cover all three
 * fields, treating null as a value of its own.
 */
package com.eldatra.data.user.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import appender.StringAppender;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

import org.joda.time.DateTime;

import types.TosType;

@JsonClass(generateAdapter = true)
public final class TermsOfServiceAcceptance implements Parcelable {
    public static final Parcelable.Creator<TermsOfServiceAcceptance> CREATOR = new ParcelCreator();

    public final DateTime acceptDate;

    public final TosType tosType;

    public final String version;

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            TosType tosType;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // An int flag of 0 marks a null acceptDate; otherwise the millis follow.
            DateTime timestamp = parcel.readInt() == 0 ? null : new DateTime(parcel.readLong());
            // The same flag scheme guards tosType, which travels as its enum constant name.
            if (parcel.readInt() == 0) {
                tosType = null;
            } else {
                // valueOf throws IllegalArgumentException if the stored string is not the name of
                // a TosType constant.
                tosType = TosType.valueOf(parcel.readString());
            }
            // version is read last with no flag, since Parcel's writeString and readString carry
            // null themselves.
            return new TermsOfServiceAcceptance(timestamp, tosType, parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new TermsOfServiceAcceptance[size];
        }
    }

    public TermsOfServiceAcceptance(DateTime timestamp, TosType tosType, String str) {
        this.acceptDate = timestamp;
        this.tosType = tosType;
        this.version = str;
    }

    @Override
    public final String toString() {
        DateTime timestamp = this.acceptDate;
        TosType tosType = this.tosType;
        String str = this.version;
        StringBuilder builder = new StringBuilder("TermsOfServiceAcceptance(acceptDate=");
        builder.append(timestamp);
        builder.append(", tosType=");
        builder.append(tosType);
        builder.append(", version=");
        return StringAppender.append(builder, str, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        DateTime timestamp = this.acceptDate;
        // A 0/1 flag tells the reader whether the accept date millis follow
        if (timestamp == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Only the epoch millis are stored, so the time zone is not carried; createFromParcel
            // rebuilds the value with new DateTime(long), which uses the default zone.
            parcel.writeLong(timestamp.getMillis());
        }
        TosType tosType = this.tosType;
        if (tosType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // name() is stored so createFromParcel can map it back with TosType.valueOf.
            parcel.writeString(tosType.name());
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
        // TosType values are enum constants, so identity comparison is enough and also handles
        // null.
        if (this.tosType != termsOfServiceAcceptance.tosType) {
            return false;
        }
        return Intrinsics.areEqual(this.version, termsOfServiceAcceptance.version);
    }

    @Override
    public final int hashCode() {
        DateTime timestamp = this.acceptDate;
        int versionHash = 0;
        // The hash is (acceptDate*31 + tosType)*31 + version, with each null field contributing 0,
        // so an acceptance with all three fields null hashes to 0.
        int hashCode = (timestamp == null ? 0 : timestamp.hashCode()) * 31;
        TosType tosType = this.tosType;
        int combined = (hashCode + (tosType == null ? 0 : tosType.hashCode())) * 31;
        String str = this.version;
        if (str != null) {
            versionHash = str.hashCode();
        }
        return combined + versionHash;
    }
}
