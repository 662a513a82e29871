/*
 * Carries a navigation target with an optional sub-action, a deep link URI and string parameters,
 * and supports both Moshi JSON and Parcelable. writeToParcel and the private constructor must keep
 * the same field order.
 */
package com.eldatra.core.navigation

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushNotificationAction(
    val showView: String,
    val subAction: String?,
    val subActionValue: String?,
    val deeplinkUri: String,
    val params: Map<String, String?> = mapOf(),
    val wasTriggeredByWidget: Boolean = false,
    val popDeeplinkBackStack: Boolean = true,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Params go out as a count followed by key/value pairs, and booleans go out as the ints 1 or
     * 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(showView)
        dest.writeString(subAction)
        dest.writeString(subActionValue)
        dest.writeString(deeplinkUri)
        dest.writeInt(params.size)
        for ((key, value) in params.entries) {
            dest.writeString(key)
            dest.writeString(value)
        }
        dest.writeInt(if (wasTriggeredByWidget) 1 else 0)
        dest.writeInt(if (popDeeplinkBackStack) 1 else 0)
    }

    /**
     * Android looks up this CREATOR to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<PushNotificationAction> {
        override fun createFromParcel(parcel: Parcel) = PushNotificationAction(parcel)
        override fun newArray(size: Int) = arrayOfNulls<PushNotificationAction?>(size)
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        buildMap {
            // The count is read once, before any pair, so it must come just ahead of the entries,
            // as writeToParcel writes it.
            for (i in 0 until parcel.readInt()) {
                put(parcel.readString()!!, parcel.readString())
            }
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
    )
}
