/*
 * Carries the data shown on a trophy page and can be passed between Android components as a
 * Parcelable. writeToParcel and createFromParcel must handle the six fields in the same order,
 * since a Parcel stores values by position, not by name.
 */
package com.lanlevan.lanlevan.models.social

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalRecordTrophyPage(
        val displayName: String?,
        val points: Int,
        val trophy: String,
        val sparkle: String,
        val background: String,
        val dateCompleted: String
): Parcelable {

    companion object {
        /** Implementation of [Parcelable] */
        @JvmField
        val CREATOR: Parcelable.Creator<PersonalRecordTrophyPage> = object: Parcelable.Creator<PersonalRecordTrophyPage> {
            override fun createFromParcel(source: Parcel): PersonalRecordTrophyPage {
                return source.let {
                    // displayName is read as nullable to match its type; the other strings are
                    // asserted non-null because their non-null properties are what writeToParcel
                    // wrote.
                    PersonalRecordTrophyPage(
                            it.readString(),
                            it.readInt(),
                            it.readString()!!,
                            it.readString()!!,
                            it.readString()!!,
                            it.readString()!!
                    )
                }
            }

            override fun newArray(size: Int): Array<PersonalRecordTrophyPage?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A fixed sample page worth 2500 points, built in code.
         */
        val TIER_1 = PersonalRecordTrophyPage(
                "Sample",
                2500,
                "https://images.example/trophy/tier_1/trophy.svg",
                "https://images.example/trophy/tier_1/sparkle.svg",
                "https://images.example/trophy/tier_1/background.svg",
                "April 2023"
        )
    }

    /**
     * Implementation of [Parcelable]
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(displayName)
        dest.writeInt(points)
        dest.writeString(trophy)
        dest.writeString(sparkle)
        dest.writeString(background)
        dest.writeString(dateCompleted)
    }
}
