/*
 * Models a celebration effect that a generated Moshi adapter reads from JSON, with the "slug" key
 * mapped to id, and that Android components pass around as a Parcelable. The parcel holds values
 * by position only, so writeToParcel and createFromParcel must keep the same field order.
 */
package com.lanlevan.lanlevan.models.celebrations

import android.os.Parcel
import android.os.Parcelable
import celebration.CelebrationType
import com.eldatra.core.effects.FetchHapticFeedback
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import r01.a_2

@JsonClass(generateAdapter = true)
data class Celebration(
    @Json(name = "slug") val id: String,
    val lastModified: a_2? = null,
    val lottieUrl: String? = null,
    val soundUrl: String? = null,
    val androidHapticUrl: String? = null,
    val haptic: FetchHapticFeedback? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Celebration> {
        /**
         * A ready-made instance that carries only an id and leaves every optional field null.
         */
        val CONFETTI = Celebration(id = "confetti")

        override fun createFromParcel(parcel: Parcel): Celebration {
            // Reads fields in the order writeToParcel wrote them. The assertion on the first
            // string holds because id is non-null when it is written.
            return Celebration(
                parcel.readString()!!,
                parcel.readSerializable() as a_2?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(Celebration::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<Celebration?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeSerializable(lastModified)
        out.writeString(lottieUrl)
        out.writeString(soundUrl)
        out.writeString(androidHapticUrl)
        out.writeParcelable(haptic, flags)
    }

    /**
     * Drops every pair whose value is null. For example, a null receiptId yields a map holding
     * only celebration_slug and entry_point.
     */
    fun toAnalyticsMap(receiptId: String?, celebrationType: CelebrationType): Map<String, Any?> = listOf(
        "celebration_slug" to id,
        "entry_point" to celebrationType.entryPoint,
        "receipt_id" to receiptId
    ).filter { it.second != null }.toMap()
}
