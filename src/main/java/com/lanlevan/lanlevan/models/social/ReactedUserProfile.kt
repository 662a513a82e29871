/*
 * Bundles a Profile, a Relationship, a userId and an optional reactionTime string. It can travel
 * as JSON, with the profile under the key profile, and in an Android Parcel.
 */
package com.lanlevan.lanlevan.models.social

import android.os.Parcel
import android.os.Parcelable
import com.eldatra.data.social.api.models.Relationship
import com.eldatra.data.social.api.models.profile.Profile
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReactedUserProfile(

    @Json(name = "profile")
    val userProfile: Profile,

    val reactionTime: String?,

    val relationship: Relationship,

    val userId: String,

    ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * order; reordering only one side corrupts the read.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeParcelable(userProfile, i)
        out.writeString(reactionTime)
        out.writeParcelable(relationship, i)
        out.writeString(userId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReactedUserProfile> = object : Parcelable.Creator<ReactedUserProfile> {
            override fun createFromParcel(parcel: Parcel): ReactedUserProfile {
                // The !! calls throw if the parcel holds null for profile, relationship or userId;
                // only reactionTime may come back null.
                return ReactedUserProfile(
                    parcel.readParcelable<Profile>(ReactedUserProfile::class.java.classLoader)!!,
                    parcel.readString(),
                    parcel.readParcelable<Relationship>(ReactedUserProfile::class.java.classLoader)!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(i: Int): Array<ReactedUserProfile?> {
                return arrayOfNulls(i)
            }
        }
    }
}
