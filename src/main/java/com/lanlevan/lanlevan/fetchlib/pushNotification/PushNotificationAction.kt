/*
 * Models a push-notification action that can be built from JSON through a Moshi-generated adapter
 * and passed between Android components as a Parcelable. writeToParcel writes the fields in a
 * fixed order, and CREATOR.createFromParcel reads them back in that same order, so the two must
 * change together.
 */
package com.lanlevan.lanlevan.fetchlib.pushNotification

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushNotificationAction(
    val showView: String,
    val subAction: String?,
    val subActionValue: String?,
    val deeplinkUri: String,
    val params: Map<String, String> = emptyMap(),
    val wasTriggeredByWidget: Boolean = false,
    val popDeeplinkBackStack: Boolean = true,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushNotificationAction> = object : Parcelable.Creator<PushNotificationAction> {
            // Reads in exactly the order writeToParcel wrote. showView and deeplinkUri are
            // asserted non-null, while the sub-action fields may come back null.
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                PushNotificationAction(
                    showView = readString()!!,
                    subAction = readString(),
                    subActionValue = readString(),
                    deeplinkUri = readString()!!,
                    params = (0..<readInt()).associate {
                        // The range end is the pair count written first, and each pass reads a
                        // key, then a value; a count of 2 consumes four strings.
                        readString() to readString()
                    } as Map<String, String>,
                    wasTriggeredByWidget = readInt() != 0,
                    popDeeplinkBackStack = readInt() != 0,
                )
            }

            // Returns a sized array of nulls for the platform to fill with instances.
            override fun newArray(size: Int): Array<PushNotificationAction?> = arrayOfNulls(size)
        }
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(showView)
            writeString(subAction)
            writeString(subActionValue)
            writeString(deeplinkUri)
            // The count comes before the pairs so the reader knows how many key/value strings
            // follow.
            writeInt(params.size)
            for (entry in params) {
                writeString(entry.key)
                writeString(entry.value)
            }
            // Booleans travel as 1 or 0 and are decoded with != 0, so any non-zero int reads as
            // true.
            writeInt(if (wasTriggeredByWidget) 1 else 0)
            writeInt(if (popDeeplinkBackStack) 1 else 0)
        }
    }
}
