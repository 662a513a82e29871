/*
 * Pairs a required user id with an optional avatar address and copies them through Android Parcels
 * as two strings, user id first. The constructor rejects a null userId, so every instance has one,
 * and equals, hashCode and writeToParcel rely on that.
 */
package com.eldatra.data.social.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;


@JsonClass(generateAdapter = true)
public final class ReactedUserAvatar implements Parcelable {
    public static final Parcelable.Creator<ReactedUserAvatar> CREATOR = new ReactedUserAvatarCreator();
    public final String avatarUrl;
    public final String userId;

    public static final class ReactedUserAvatarCreator implements Parcelable.Creator<ReactedUserAvatar> {
        @Override // android.os.Parcelable.Creator
        public ReactedUserAvatar createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first string read becomes userId and
            // the second avatarUrl, mirroring the write order; a parcel whose first string is null
            // makes the constructor throw.
            return new ReactedUserAvatar(parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public ReactedUserAvatar[] newArray(int size) {
            return new ReactedUserAvatar[size];
        }
    }

    public ReactedUserAvatar(String userId, String avatarUrl) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public String toString() {
        return "ReactedUserAvatar(userId=" + this.userId + ", avatarURL=" + this.avatarUrl + ")";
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
        if (!(obj instanceof ReactedUserAvatar)) {
            return false;
        }
        ReactedUserAvatar reactedUserAvatar = (ReactedUserAvatar) obj;
        if (!Intrinsics.areEqual(this.userId, reactedUserAvatar.userId) || !Intrinsics.areEqual(this.avatarUrl, reactedUserAvatar.avatarUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes 31 * hash(userId) + hash(avatarUrl), with 0 for a missing avatar; userId needs
        // no null check because the constructor forbids null.
        int hashCode = this.userId.hashCode() * 31;
        String avatarUrl = this.avatarUrl;
        return hashCode + (avatarUrl == null ? 0 : avatarUrl.hashCode());
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.userId);
        parcel.writeString(this.avatarUrl);
    }
}
