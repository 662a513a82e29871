/*
 * Immutable Moshi-annotated record of four non-null strings describing a user: an id, a location,
 * a name and a profile image URL. Equality, hashing and text form cover all four fields in
 * constructor order.
 */
package com.example.zillions.impl.local.entities;




import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class WinningUserEntity {

    // Sample instance with fixed placeholder values.
    public static final WinningUserEntity DEFAULT = new WinningUserEntity("id", "location", "name", "profileImageUrl");

    public final String id;

    public final String location;

    public final String name;

    public final String profileImageURL;

    /**
     * Every argument is null-checked before any field is set. Since the fields are final and this
     * is the only constructor, every field is non-null and hashCode needs no guards.
     */
    public WinningUserEntity(String id, String location, String name, String profileImageURL) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(profileImageURL, "profileImageURL");
        this.id = id;
        this.location = location;
        this.name = name;
        this.profileImageURL = profileImageURL;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WinningUserEntity)) {
            return false;
        }
        WinningUserEntity winningUserEntity = (WinningUserEntity) obj;
        return Intrinsics.areEqual(this.id, winningUserEntity.id) && Intrinsics.areEqual(this.location, winningUserEntity.location) && Intrinsics.areEqual(this.name, winningUserEntity.name) && Intrinsics.areEqual(this.profileImageURL, winningUserEntity.profileImageURL);
    }

    @Override
    public final int hashCode() {
        // Equals ((id*31 + location)*31 + name)*31 + profileImageURL, wrapping on int overflow.
        // Order matters: id "a" with location "b" gives 97*31 + 98 = 3105 at the second step,
        // whereas swapping them gives 98*31 + 97 = 3135.
        return this.profileImageURL.hashCode() + (this.name.hashCode() + (this.location.hashCode() + this.id.hashCode() * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        String id = this.id;
        String location = this.location;
        String name = this.name;
        String profileImageURL = this.profileImageURL;
        // Produces WinningUserEntity(id=..., location=..., name=..., profileImageURL=...) in
        // constructor order.
        StringBuilder builder = new StringBuilder("WinningUserEntity(id=").append(id).append(", location=").append(location).append(", name=");
        return builder.append(name).append(", profileImageURL=").append(profileImageURL).append(")").toString();
    }
}
