/*
 * Immutable value of seven non-null strings, an int and a boolean, marked for a Moshi-generated
 * adapter and able to travel through an Android Parcel. The constructor rejects null for every
 * string, so both Parcel and JSON sources must supply all seven. writeToParcel and
 * createFromParcel share one field order, which follows the constructor's parameters rather than
 * the field declarations. equals and hashCode both cover all nine fields.
 */
package com.lanlevan.lanlevan.social.listitems;

import android.os.Parcel;
import android.os.Parcelable;

import tostringend.ToStringEnd;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

import tostring.ToStringStart;

import tostringparts.ToStringParts;

import unnamed.IntHashes;

import hashing.StringHashes;

@JsonClass(generateAdapter = true)
public final class ClubMetadata implements Parcelable {
    /**
     * Rebuilds instances from a Parcel for the Parcelable machinery.
     */
    public static final Creator<ClubMetadata> CREATOR = new ClubMetadataCreator();
    public final String accentColor;
    public final String clubName;
    public final String joinText;
    public final String memberCheckMarkUrl;
    public final String memberCountText;
    public final boolean isInClub;
    public final int offerCount;
    public final String offerBoltUrl;
    public final String primaryColor;

    public static final class ClubMetadataCreator implements Creator<ClubMetadata> {
        @Override
        public final ClubMetadata createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in exactly the order writeToParcel writes: clubName, offerCount, offerBoltUrl,
            // primaryColor, accentColor, memberCheckMarkUrl, isInClub, joinText, memberCountText,
            // so a change on one side must be made on the other; isInClub comes back true for any
            // non-zero int.
            return new ClubMetadata(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString());
        }

        @Override
        public final ClubMetadata[] newArray(int i) {
            return new ClubMetadata[i];
        }
    }

    /**
     * Only the seven String parameters are null-checked; offerCount has no range check, so zero or
     * negative counts are accepted.
     */
    public ClubMetadata(String clubName, int offerCount, String offerBoltUrl, String primaryColor, String accentColor, String memberCheckMarkUrl, boolean isInClub, String joinText, String memberCountText) {
        Intrinsics.checkNotNullParameter(clubName, "clubName");
        Intrinsics.checkNotNullParameter(offerBoltUrl, "offerBoltUrl");
        Intrinsics.checkNotNullParameter(primaryColor, "primaryColor");
        Intrinsics.checkNotNullParameter(accentColor, "accentColor");
        Intrinsics.checkNotNullParameter(memberCheckMarkUrl, "memberCheckMarkUrl");
        Intrinsics.checkNotNullParameter(joinText, "joinText");
        Intrinsics.checkNotNullParameter(memberCountText, "memberCountText");
        this.clubName = clubName;
        this.offerCount = offerCount;
        this.offerBoltUrl = offerBoltUrl;
        this.primaryColor = primaryColor;
        this.accentColor = accentColor;
        this.memberCheckMarkUrl = memberCheckMarkUrl;
        this.isInClub = isInClub;
        this.joinText = joinText;
        this.memberCountText = memberCountText;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order, starting from clubName.hashCode() * 31 and
        // passing each result into the next combine call with factor 31. It adds 1 or 0 for
        // isInClub before the last multiply by 31 and adds memberCountText's hash at the end,
        // covering the same nine fields as equals.
        return this.memberCountText.hashCode() + StringHashes.combine(this.joinText, (StringHashes.combine(this.memberCheckMarkUrl, StringHashes.combine(this.accentColor, StringHashes.combine(this.primaryColor, StringHashes.combine(this.offerBoltUrl, IntHashes.combine(this.offerCount, this.clubName.hashCode() * 31, 31), 31), 31), 31), 31) + (this.isInClub ? 1 : 0)) * 31, 31);
    }

    @Override
    public final String toString() {
        String clubName = this.clubName;
        int offerCount = this.offerCount;
        String offerBoltUrl = this.offerBoltUrl;
        String primaryColor = this.primaryColor;
        String accentColor = this.accentColor;
        String memberCheckMarkUrl = this.memberCheckMarkUrl;
        boolean isInClub = this.isInClub;
        String joinText = this.joinText;
        String memberCountText = this.memberCountText;
        // Arguments are given in output order, each value followed by the label for the next
        // field, so fields print in constructor order.
        StringBuilder builder = ToStringStart.builder("ClubMetadata(clubName=", clubName, ", offerCount=", offerCount, ", offerBoltUrl=");
        ToStringParts.appendTwo(builder, offerBoltUrl, ", primaryColor=", primaryColor, ", accentColor=");
        ToStringParts.appendTwo(builder, accentColor, ", memberCheckMarkUrl=", memberCheckMarkUrl, ", isInClub=");
        return ToStringEnd.finish(builder.append(isInClub).append(", joinText=").append(joinText).append(", memberCountText="), memberCountText, ")");
    }

    @Override
    public final int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClubMetadata)) {
            return false;
        }
        ClubMetadata clubMetadata = (ClubMetadata) obj;
        // All nine fields take part, and the strings compare by content through areEqual.
        return Intrinsics.areEqual(this.clubName, clubMetadata.clubName) && this.offerCount == clubMetadata.offerCount && Intrinsics.areEqual(this.offerBoltUrl, clubMetadata.offerBoltUrl) && Intrinsics.areEqual(this.primaryColor, clubMetadata.primaryColor) && Intrinsics.areEqual(this.accentColor, clubMetadata.accentColor) && Intrinsics.areEqual(this.memberCheckMarkUrl, clubMetadata.memberCheckMarkUrl) && this.isInClub == clubMetadata.isInClub && Intrinsics.areEqual(this.joinText, clubMetadata.joinText) && Intrinsics.areEqual(this.memberCountText, clubMetadata.memberCountText);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.clubName);
        out.writeInt(this.offerCount);
        out.writeString(this.offerBoltUrl);
        out.writeString(this.primaryColor);
        out.writeString(this.accentColor);
        out.writeString(this.memberCheckMarkUrl);
        // Written as 1 or 0 through writeInt; createFromParcel turns it back into a boolean with
        // != 0.
        out.writeInt(this.isInClub ? 1 : 0);
        out.writeString(this.joinText);
        out.writeString(this.memberCountText);
    }
}
