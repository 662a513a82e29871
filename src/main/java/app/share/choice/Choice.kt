/*
 * Carries one selectable entry, which may hold nested child entries, across an Android Parcel.
 * writeToParcel writes the fields in a fixed order and the Parcel constructor reads them back in
 * that same order, so the two must change together. The CREATOR companion rebuilds each element,
 * and createTypedArray also uses it for every child.
 */
package app.share.choice

import android.os.Parcel
import android.os.Parcelable

public data class Choice(
    public val id: String,
    public val enable: Boolean,
    public val label: String,
    public val selected: Boolean,
    public val isASeparator: Boolean,
    public val children: Array<Choice>?):Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes. A string read as null falls back to empty,
     * any nonzero byte becomes true, and a children array written as null comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte(),
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.createTypedArray(CREATOR),
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(id)
        parcel.writeByte((if (enable) 1 else 0).toByte())
        parcel.writeString(label)
        parcel.writeByte((if (selected) 1 else 0).toByte())
        parcel.writeByte((if (isASeparator) 1 else 0).toByte())
        parcel.writeTypedArray(children, flags)
    }

    public companion object CREATOR : Parcelable.Creator<Choice> {
        override fun createFromParcel(parcel: Parcel): Choice {
            return Choice(parcel)
        }

        override fun newArray(size: Int): Array<Choice?> {
            return arrayOfNulls(size)
        }
    }
}
