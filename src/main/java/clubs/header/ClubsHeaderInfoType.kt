package clubs.header

import android.os.Parcel
import android.os.Parcelable

/** The kind of a Clubs landing header, the "type" its JSON carries. */
enum class ClubsHeaderInfoType : Parcelable {
    IMAGE,
    MILESTONE;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Written by name, not ordinal, so reordering the constants keeps parcelled values
        // readable.
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClubsHeaderInfoType> = object : Parcelable.Creator<ClubsHeaderInfoType> {
            // A null string or an unknown name throws, so the parcel must hold a name written
            // above.
            override fun createFromParcel(parcel: Parcel): ClubsHeaderInfoType = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<ClubsHeaderInfoType?> = arrayOfNulls(size)
        }
    }
}
