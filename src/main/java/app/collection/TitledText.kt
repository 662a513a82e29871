package app.collection

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a simple label-value pair.
 * @property label The label.
 * @property value The value.
 */
class TitledText(
    val label: String? = null,
    val value: String? = null
) : Parcelable, Comparable<TitledText> {
    /**
     * Compares two TitledText instances by their value.
     * @param other The other instance to compare to.
     * @return A negative number, zero, or a positive number as this instance is less than, equal to, or greater than the other instance.
     */
    override fun compareTo(other: TitledText): Int {
        // A null value on this side compares as equal to anything, while a null on the other side
        // is treated as "". The ordering is therefore not symmetric when nulls are present, and
        // the label is ignored entirely.
        return this.value?.compareTo(other.value ?: "") ?: 0
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable's marshaled representation.
     * @return A bitmask indicating the set of special object types contained within this Parcelable's marshaled representation.
     */
    override fun describeContents(): Int {
        // No file descriptors are written, so there are no special contents to report.
        return 0
    }

    /**
     * Returns true if the specified object is equal to this object.
     * @param other The object to compare this object to.
     * @return True if the objects are equal, false otherwise.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TitledText) return false

        // Equality uses both label and value, unlike compareTo, which uses only value. Two
        // instances can compare as 0 and still be unequal.
        if (label != other.label) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Returns the hash code value of this object.
     * @return The hash code value for this object.
     */
    override fun hashCode(): Int {
        var result = label?.hashCode() ?: 0
        // This follows the usual 31-multiplier combination, and a null field contributes 0. It
        // must use the same fields as equals.
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    /**
     * Get the string representation of this object.
     * @return The string representation of this object.
     */
    override fun toString(): String {
        // A null field prints as "null", for example "null - 5".
        return "$label - $value"
    }

    /**
     * Write to the specified Parcel.
     * @param out The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel: label first, then value.
        // Swapping either side exchanges the fields silently.
        out.writeString(label)
        out.writeString(value)
    }


    companion object {
        /**
         * A static field that is used to generate instances of TitledText from their Parcels.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TitledText> = TitledTextCreator()
    }

    /**
     * A class that is used to generate instances of TitledText from their Parcels.
     */
    class TitledTextCreator : Parcelable.Creator<TitledText> {
        /**
         * Create a new instance of [TitledText] from a [Parcel].
         * @param parcel The [Parcel] to read from.
         * @return The new [TitledText] instance.
         */
        override fun createFromParcel(parcel: Parcel): TitledText {
            // Arguments are evaluated left to right, so the first string read becomes label and
            // the second becomes value, matching writeToParcel.
            return TitledText(parcel.readString(), parcel.readString())
        }

        /**
         * Create an array of [TitledText] instances with [size] elements.
         * @param size The size of the array.
         * @return The array of [TitledText] instances.
         */
        override fun newArray(size: Int): Array<TitledText?> {
            return arrayOfNulls(size)
        }
    }
}
