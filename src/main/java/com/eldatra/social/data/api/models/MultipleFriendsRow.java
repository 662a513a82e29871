/*
 * Holds a row summarising several friends: two string lists, friend avatars and user ids, plus an
 * optional count of added friends. It is a value type whose equals, hashCode and toString cover
 * the three fields in declaration order, and Moshi is told to generate its JSON adapter. It is
 * also Parcelable: writeToParcel and ParcelCreator.createFromParcel share one field order and one
 * null marker for the count.
 */
package com.eldatra.social.data.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MultipleFriendsRow implements Parcelable {

    public final List<String> friendAvatars;

    /**
     * Nothing ties its length to that of friendAvatars; the two lists are stored and compared
     * independently.
     */
    public final List<String> userIds;

    /**
     * Boxed so that an absent count stays distinct from 0 in equals, hashCode and parcels.
     */
    public final Integer addedFriendsCount;

    public MultipleFriendsRow(List<String> friendAvatars, List<String> userIds, Integer addedFriendsCount) {
        this.friendAvatars = friendAvatars;
        this.userIds = userIds;
        this.addedFriendsCount = addedFriendsCount;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultipleFriendsRow)) {
            return false;
        }
        MultipleFriendsRow multipleFriendsRow = (MultipleFriendsRow) obj;
        // Null-aware comparisons, so two rows with equal lists and both counts null are equal.
        if (!Intrinsics.areEqual(this.friendAvatars, multipleFriendsRow.friendAvatars) || !Intrinsics.areEqual(this.userIds, multipleFriendsRow.userIds) || !Intrinsics.areEqual(this.addedFriendsCount, multipleFriendsRow.addedFriendsCount)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold in field order, using 0 for nulls; for example, both lists null
        // with a count of 5 gives (0*31 + 0)*31 + 5 = 5.
        List<String> friendAvatars = this.friendAvatars;
        int hash = (friendAvatars == null ? 0 : friendAvatars.hashCode()) * 31;
        List<String> userIds = this.userIds;
        int withUserIds = (hash + (userIds == null ? 0 : userIds.hashCode())) * 31;
        Integer addedFriendsCount = this.addedFriendsCount;
        return withUserIds + (addedFriendsCount != null ? addedFriendsCount.hashCode() : 0);
    }

    public String toString() {
        List<String> friendAvatars = this.friendAvatars;
        List<String> userIds = this.userIds;
        Integer addedFriendsCount = this.addedFriendsCount;
        StringBuilder builder = new StringBuilder();
        builder.append("MultipleFriendsRow(friendAvatars=");
        builder.append(friendAvatars);
        builder.append(", userIds=");
        builder.append(userIds);
        builder.append(", addedFriendsCount=");
        builder.append(addedFriendsCount);
        builder.append(")");
        return builder.toString();
    }

    public static final Parcelable.Creator<MultipleFriendsRow> CREATOR = new ParcelCreator();

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The lists are written first; a null list comes back as null through
        // createStringArrayList.
        out.writeStringList(this.friendAvatars);
        out.writeStringList(this.userIds);
        Integer addedFriendsCount = this.addedFriendsCount;
        // The marker is 0 for null and 1 when a value follows, so a real count of 0 is written as
        // 1 then 0 and never read back as null.
        if (addedFriendsCount == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(addedFriendsCount.intValue());
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public Object[] newArray(int size) {
            return new MultipleFriendsRow[size];
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Left-to-right argument evaluation reads the fields back in the order they were
            // written: both lists, then the marker and, when it is nonzero, the count.
            MultipleFriendsRow multipleFriendsRow = new MultipleFriendsRow(parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            return multipleFriendsRow;
        }

    }
}
