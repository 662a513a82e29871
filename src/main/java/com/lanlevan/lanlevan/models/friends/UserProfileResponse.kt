/*
 * Holds a user profile response and lets it travel as an Android Parcel. writeToParcel writes the
 * scope count, each scope name and friendUserId, then hands off to Relationship and Profile, and
 * createFromParcel reads them back in exactly that order, so the two must change together. The
 * JSON key userId fills friendUserId.
 */
package com.lanlevan.lanlevan.models.friends

import com.eldatra.data.social.api.models.Relationship

import android.os.Parcel
import android.os.Parcelable

import com.lanlevan.lanlevan.models.user.ProfileScope
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserProfileResponse(
        val scopes: List<ProfileScope>,
        @Json(name = "userId") val friendUserId: String,
        val relationship: Relationship,
        val profile: Profile
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserProfileResponse> {
            override fun createFromParcel(source: Parcel): UserProfileResponse {
                // The count written first sizes the list. Scopes are stored by name, so a name
                // with no matching ProfileScope constant fails in valueOf.
                val scopesSize = source.readInt()
                val scopes = ArrayList<ProfileScope>(scopesSize).apply {
                    for (i in 0 until scopesSize) {
                        add(ProfileScope.valueOf(source.readString()!!))
                    }
                }

                return UserProfileResponse(
                        scopes,
                        source.readString()!!,
                        Relationship.CREATOR.createFromParcel(source),
                        Profile.CREATOR.createFromParcel(source)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<UserProfileResponse>(size)
        }
    }

    /**
     * 0 means none of the written content is a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(scopes.size)
        scopes.forEach {
            writeString(it.name)
        }
        writeString(friendUserId)
        relationship.writeToParcel(dest, flags)
        profile.writeToParcel(dest, flags)
    }
}
