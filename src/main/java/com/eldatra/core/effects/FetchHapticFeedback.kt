/*
 * Holds a haptic pattern as an ordered list of (timing, amplitude) pairs and derives two parallel
 * arrays from it. It can be written to a Parcel, Java-serialized, or converted to JSON through its
 * generated Moshi adapter. Equality and hashing look only at the derived arrays.
 */
package com.eldatra.core.effects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class FetchHapticFeedback(val timingsAndAmplitudes: List<Pair<Long, Int>>) :
    Parcelable, Serializable {

    constructor(vararg timingsAndAmplitudes: Pair<Long, Int>) : this(timingsAndAmplitudes.toList())

    /**
     * For example, the pairs (0, 255) and (100, 0) give timings [0, 100] and amplitudes [255, 0].
     * Both arrays always have the list's length.
     */
    val timings: LongArray = timingsAndAmplitudes.unzip().first.toLongArray()
    val amplitudes: IntArray = timingsAndAmplitudes.unzip().second.toIntArray()

    override fun equals(other: Any?) = other is FetchHapticFeedback &&
            timings.contentEquals(other.timings) && amplitudes.contentEquals(other.amplitudes)

    override fun hashCode(): Int {
        var hash = timings.contentHashCode()
        hash = hash * 31 + amplitudes.contentHashCode()
        return hash
    }

    override fun toString() = "FetchHapticFeedback(timingsAndAmplitudes=$timingsAndAmplitudes)"

    // Parcelable interface
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count goes first so that createFromParcel knows how many serialized pairs to read
        // back. Both methods must keep this same order.
        out.writeInt(timingsAndAmplitudes.size)
        timingsAndAmplitudes.forEach { out.writeSerializable(it) }
    }

    companion object CREATOR : Parcelable.Creator<FetchHapticFeedback> {
        /**
         * The cast checks only the List type. The types of the elements are not verified at that
         * point.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel) = FetchHapticFeedback(
            List(parcel.readInt()) { parcel.readSerializable() } as List<Pair<Long, Int>>
        )

        override fun newArray(size: Int) = arrayOfNulls<FetchHapticFeedback>(size)
    }
}
