/*
 * Holds a friend-connection status and an optional modified date. It exposes the status through a
 * MutableValue created once from the initial status, can be written to an Android Parcel, and
 * compares by value.
 */
package com.lanlevan.lanlevan.models.social;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldatra.social.data.api.enums.FriendsConnectionStatus;

import kotlin.jvm.internal.Intrinsics;

import state.StateFactory;

import com.squareup.moshi.JsonClass;

import observable.MutableValue;

import org.joda.time.DateTime;

@JsonClass(generateAdapter = true)
public final class Relationship implements Parcelable {
    /**
     * Used by the Parcelable machinery to rebuild instances; its read order must match
     * writeToParcel.
     */
    public static final Creator<Relationship> CREATOR = new RelationshipCreator();
    public final DateTime modifiedDate;
    public FriendsConnectionStatus type;
    /**
     * Built once in the constructor from the initial status through StateFactory.
     */
    public final MutableValue typeState;

    public static final class RelationshipCreator implements Creator<Relationship> {
        @Override
        public final Relationship createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the enum name, then the date, matching the write order; Enum.valueOf throws if
            // the stored name is not a FriendsConnectionStatus constant.
            return new Relationship((FriendsConnectionStatus) Enum.valueOf(FriendsConnectionStatus.class, parcel.readString()), (DateTime) parcel.readSerializable());
        }

        @Override
        public final Relationship[] newArray(int i) {
            return new Relationship[i];
        }
    }

    public Relationship(FriendsConnectionStatus type, DateTime modifiedDate) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.modifiedDate = modifiedDate;
        this.typeState = (MutableValue) StateFactory.create(type);
    }

    public final void setType(FriendsConnectionStatus friendsConnectionStatus) {
        Intrinsics.checkNotNullParameter(friendsConnectionStatus, "<set-?>");
        this.type = friendsConnectionStatus;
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
        if (!(other instanceof Relationship)) {
            return false;
        }
        Relationship relationship = (Relationship) other;
        // Equality uses only type and modifiedDate, so typeState plays no part; a null
        // modifiedDate matches only another null.
        return this.type == relationship.type && Intrinsics.areEqual(this.modifiedDate, relationship.modifiedDate);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.type.hashCode() * 31;
        DateTime date = this.modifiedDate;
        // A null modifiedDate adds 0, consistent with how equals treats null dates.
        return hashCode + (date == null ? 0 : date.hashCode());
    }

    @Override
    public final String toString() {
        return "Relationship(type=" + this.type + ", modifiedDate=" + this.modifiedDate + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Stored by constant name, so a renamed constant will no longer read back through valueOf.
        out.writeString(this.type.name());
        out.writeSerializable(this.modifiedDate);
    }
}
