/*
 * Pairs a FriendsConnectionStatus with an optional Joda DateTime and makes the pair Parcelable.
 * The status is parceled by enum name and restored with valueOf, so renaming an enum constant
 * stops parcels written under the old name from being read. The date goes through Java
 * serialization and may be null.
 */
package com.lanlevan.lanlevan.models.friends

import android.os.Parcel
import android.os.Parcelable
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class Relationship(
    var type: FriendsConnectionStatus,
    val modifiedDate: DateTime?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeSerializable(modifiedDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Relationship> = object : Parcelable.Creator<Relationship> {
            override fun createFromParcel(parcel: Parcel): Relationship {
                return Relationship(
                    type = FriendsConnectionStatus.valueOf(parcel.readString()!!),
                    modifiedDate = parcel.readSerializable() as DateTime?
                )
            }

            override fun newArray(size: Int): Array<Relationship?> {
                return arrayOfNulls(size)
            }
        }
    }
}
