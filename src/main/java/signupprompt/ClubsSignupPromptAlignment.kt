package signupprompt

import android.os.Parcel
import android.os.Parcelable

/** Where a Clubs signup prompt sits in the signup form, as the server sends it. */
enum class ClubsSignupPromptAlignment : Parcelable {
    TOP,
    ABOVE_JOIN;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Written by name, so reordering entries doesn't affect parcels. Renaming an entry makes
        // valueOf throw on a parcel written under the old name.
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClubsSignupPromptAlignment> = object : Parcelable.Creator<ClubsSignupPromptAlignment> {
            // A null string fails with NullPointerException, and an unknown name with
            // IllegalArgumentException.
            override fun createFromParcel(parcel: Parcel): ClubsSignupPromptAlignment = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<ClubsSignupPromptAlignment?> = arrayOfNulls(size)
        }
    }
}
