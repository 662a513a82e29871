/*
 * Holds one reward category that Moshi can build from JSON and that Android can carry in a Parcel.
 * writeToParcel writes the fields in a fixed order, and RewardCategoryCreator reads them back in
 * that same order, so any field change must be made on both sides together.
 */
package com.lanlevan.lanlevan.models.rewards

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardCategory(
    val id: String,
    val code: String?,
    val name: String?,
    val imageUrl: String?,
    val sortWeight: Int?,
    val isNew: Boolean?,
    val localizedCategory: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(code)
            writeString(name)
            writeString(imageUrl)
            // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
            if (sortWeight == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // For example, sortWeight 5 is written as the ints 1, 5, while null is written as
                // a single 0.
                writeInt(sortWeight)
            }
            if (isNew == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // isNew is stored as an int: true becomes 1, 1 and false becomes 1, 0; it is read
                // back as readInt() != 0.
                writeInt(if (isNew) 1 else 0)
            }
            writeString(localizedCategory)
        }
    }

    companion object {
        /**
         * Android finds this static field by name to recreate instances from a Parcel.
         */
        @JvmField val CREATOR: Parcelable.Creator<RewardCategory> = RewardCategoryCreator()
    }

    class RewardCategoryCreator : Parcelable.Creator<RewardCategory> {
        override fun createFromParcel(parcel: Parcel): RewardCategory {
            with(parcel) {
                // Arguments are evaluated left to right, so the reads follow the write order;
                // readString()!! throws if the id slot holds null.
                return RewardCategory(
                    readString()!!,
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readInt() != 0,
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<RewardCategory?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
}
