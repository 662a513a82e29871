/*
 * Pairs two optional Joda LocalDateTime values, converted to JSON by a Moshi adapter and passed
 * between Android components as a Parcelable.
 */
package com.lanlevan.lanlevan.loyalty.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import org.joda.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class LoyaltyProgramProperties(
    val expectedDOB: LocalDateTime? = null,
    val optInDate: LocalDateTime?
) : Parcelable {
    /**
     * No file descriptors are held, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * expectedDOB is written before optInDate, and CREATOR reads them back in that same order, so
     * the two methods must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(expectedDOB)
        out.writeSerializable(optInDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyProgramProperties> = object : Parcelable.Creator<LoyaltyProgramProperties> {
            override fun createFromParcel(source: Parcel): LoyaltyProgramProperties {
                return LoyaltyProgramProperties(source.readSerializable() as LocalDateTime?, source.readSerializable() as LocalDateTime?)
            }

            override fun newArray(size: Int): Array<LoyaltyProgramProperties?> {
                return arrayOfNulls(size)
            }
        }
    }
}
