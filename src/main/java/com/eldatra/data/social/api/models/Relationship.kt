/*
 * Models a friend connection as a status and an optional modification date, read from JSON by a
 * generated adapter, parcelled as the status name plus epoch milliseconds, and exposing the status
 * as a flow.
 */
package com.eldatra.data.social.api.models

import android.os.Parcel
import android.os.Parcelable
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.squareup.moshi.JsonClass
import kotlinx.coroutines.flow.MutableStateFlow
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class Relationship(
    var type: FriendsConnectionStatus,
    val modifiedDate: DateTime?,
) : Parcelable {
    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and the parcel; it is
     * seeded from type when the object is built.
     */
    val typeInfo: MutableStateFlow<FriendsConnectionStatus> = MutableStateFlow(type)

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeString(type.name)
        // a missing date is written as the current time
        out.writeLong(modifiedDate?.millis ?: System.currentTimeMillis())
    }

    companion object CREATOR : Parcelable.Creator<Relationship> {
        /**
         * valueOf throws if the stored name matches no FriendsConnectionStatus constant.
         */
        override fun createFromParcel(parcel: Parcel): Relationship =
            Relationship(
                FriendsConnectionStatus.valueOf(parcel.readString()!!),
                DateTime(parcel.readLong()),
            )

        override fun newArray(size: Int): Array<Relationship?> = arrayOfNulls(size)
    }
}
