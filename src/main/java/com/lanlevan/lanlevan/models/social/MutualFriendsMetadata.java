/*
 * Wraps a possibly null list of image preview strings. Moshi builds its JSON adapter from the
 * annotation, and the class can be sent through an Android Parcel as a single string list.
 * Equality and hashing depend only on that list.
 */
package com.lanlevan.lanlevan.models.social;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class MutualFriendsMetadata implements Parcelable {

    public static final Parcelable.Creator<MutualFriendsMetadata> CREATOR = new MutualFriendsMetadataCreator();

    /**
     * Stored as the list passed in, not a copy; it may be null.
     */
    public final List<String> imagePreviews;

    public static final class MutualFriendsMetadataCreator implements Parcelable.Creator<MutualFriendsMetadata> {
        @Override // android.os.Parcelable.Creator
        public MutualFriendsMetadata createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The only value in the parcel; a list written as null comes back as null.
            return new MutualFriendsMetadata(parcel.createStringArrayList());
        }

        @Override // android.os.Parcelable.Creator
        public MutualFriendsMetadata[] newArray(int size) {
            return new MutualFriendsMetadata[size];
        }
    }

    public MutualFriendsMetadata(List<String> list) {
        this.imagePreviews = list;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MutualFriendsMetadata)) {
            return false;
        }
        return Intrinsics.areEqual(this.imagePreviews, ((MutualFriendsMetadata) obj).imagePreviews);
    }

    /**
     * A null list hashes to 0; otherwise the result is List.hashCode, so equal lists give equal
     * hashes.
     */
    public int hashCode() {
        List<String> list = this.imagePreviews;
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    public String toString() {
        return "MutualFriendsMetadata(imagePreviews=" + this.imagePreviews + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes the list alone, matching the single read in createFromParcel.
        out.writeStringList(this.imagePreviews);
    }
}
