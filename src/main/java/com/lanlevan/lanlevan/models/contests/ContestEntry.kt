/*
 * Carries one user's predictions for a contest and packs it into an Android Parcel by hand.
 * writeToParcel writes four strings, then predictions as a presence flag and a size, with each
 * element getting its own 0/1 flag and its value when present. score and tieBreaker follow, each
 * as a flag plus a value, and createFromParcel reads everything back in that exact order.
 */
package com.lanlevan.lanlevan.models.contests

import android.os.Parcel
import android.os.Parcelable
import com.lanlevan.lanlevan.fetchlib.data.deserializer.MutableListNullableInt
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContestEntry(
    val id: String?,
    val userId: String?,
    val contestId: String,
    val label: String?,
    @MutableListNullableInt
    val predictions: List<Int?>?,
    var score: Int?,
    var tieBreaker: Int?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ContestEntry> {

        override fun createFromParcel(parcel: Parcel): ContestEntry {
            // Reads id, userId, contestId and label in write order. contestId is asserted non-null
            // with !!, so a Parcel holding null there throws.
            return ContestEntry(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val predictions = mutableListOf<Int?>()
                    repeat(parcel.readInt()) {
                        // Example: [3, null] is written as 1, 2, 1, 3, 0 and is rebuilt here
                        // element by element.
                        predictions.add(if (parcel.readInt() == 0) null else parcel.readInt())
                    }
                    predictions
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ContestEntry?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(userId)
        out.writeString(contestId)
        out.writeString(label)
        if (predictions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(predictions.size)
            predictions.forEach {
                if (it == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(it)
                }
            }
        }

        if (score == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // score is a var, so Kotlin cannot smart-cast it after the null check and !! is
            // needed.
            out.writeInt(score!!)
        }
        if (tieBreaker == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(tieBreaker!!)
        }
    }
}
