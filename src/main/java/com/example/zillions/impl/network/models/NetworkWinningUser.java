/*
 * Immutable record of a winning user made of four strings: id, location, name and profile image
 * URL. It is compared, hashed and printed by value. NetworkWinningUserJsonAdapter reads and writes
 * it and requires all four members.
 */
package com.example.zillions.impl.network.models;

import com.squareup.moshi.JsonClass;


import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class NetworkWinningUser {
    /**
     * A fixed sample whose fields hold their own field names as text.
     */
    public static final NetworkWinningUser SAMPLE = new NetworkWinningUser("id", "location", "name", "profileImageUrl");

    public final String id;
    public final String location;
    public final String name;
    public final String profileImageUrl;

    public NetworkWinningUser(String str, String str2, String str3, String str4) {
        this.id = str;
        this.location = str2;
        this.name = str3;
        this.profileImageUrl = str4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkWinningUser)) {
            return false;
        }
        NetworkWinningUser networkWinningUser = (NetworkWinningUser) obj;
        return Intrinsics.areEqual(this.id, networkWinningUser.id) && Intrinsics.areEqual(this.location, networkWinningUser.location) && Intrinsics.areEqual(this.name, networkWinningUser.name) && Intrinsics.areEqual(this.profileImageUrl, networkWinningUser.profileImageUrl);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order id, location, name, profileImageUrl;
        // hashes a, b, c, d give ((a*31 + b)*31 + c)*31 + d. Each field is dereferenced, so
        // hashing needs all four to be non-null.
        return this.profileImageUrl.hashCode() + (this.name.hashCode() + (this.location.hashCode() + this.id.hashCode() * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        String str = this.id;
        String str2 = this.location;
        String str3 = this.name;
        String str4 = this.profileImageUrl;
        // The label prints profileImageURL, the JSON member name, rather than the field name.
        return "NetworkWinningUser(id=" + str + ", location=" + str2 + ", name=" + str3 + ", profileImageURL=" + str4 + ")";
    }
}
