/*
 * Links a user id to a list of ProfileScope values and an optional PublicProfileInfo. A generated
 * adapter handles its JSON, and writeToParcel stores the fields in a fixed order that
 * createFromParcel reads back.
 */
package com.lanlevan.lanlevan.models.user

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import com.lanlevan.lanlevan.models.user.ProfileScope

@JsonClass(generateAdapter = true)
public data class UserSocialProfile(
    val userId: String,
    val scopes: List<ProfileScope> = emptyList(),
    val profile: PublicProfileInfo? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userId)
        out.writeInt(scopes.size)
        // Scopes are stored by enum constant name, so renaming a constant stops parcels written
        // under the old name from being read.
        scopes.forEach { out.writeString(it.name) }
        // A 0 or 1 flag comes before the profile so the reader knows whether nested fields follow.
        if (profile == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            profile.writeToParcel(out, flags)
        }
    }

    public companion object CREATOR : Parcelable.Creator<UserSocialProfile> {
        override fun newArray(size: Int): Array<UserSocialProfile?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): UserSocialProfile {
            return UserSocialProfile(
                userId = parcel.readString()!!,
                scopes = List(parcel.readInt()) {
                    // valueOf throws if a stored name matches no ProfileScope constant.
                    ProfileScope.valueOf(parcel.readString()!!) }.toMutableList(),
                profile = if (parcel.readInt() == 0) null
                else PublicProfileInfo.CREATOR.createFromParcel(parcel)
            )
        }
    }
}
