/*
 * Pairs an optional UnlockType with an optional unlock id; Moshi converts it to JSON and Android
 * passes it as a Parcelable. writeToParcel and UnlockedFromCreator must write and read the same
 * fields in the same order, or values shift.
 */
package com.lanlevan.lanlevan.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import app.offers.unlock.UnlockType

@JsonClass(generateAdapter = true)
data class UnlockedFrom(
    val unlockType: UnlockType?,
    val unlockId: String?
) : Parcelable {
    override fun describeContents(): Int = 0
    class UnlockedFromCreator : Parcelable.Creator<UnlockedFrom> {
        override fun createFromParcel(source: Parcel): UnlockedFrom =
            UnlockedFrom(
                if (source.readInt() == 0) {
                    null
                } else {
                    UnlockType.valueOf(source.readString()!!)
                },
                source.readString()
            )

        override fun newArray(size: Int): Array<UnlockedFrom?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 1 or 0 flag records whether the enum name follows, so that createFromParcel knows
        // whether to read a string before unlockId.
        unlockType?.let {
            dest.writeInt(1)
            dest.writeString(unlockType.name)
        } ?: dest.writeInt(0)
        dest.writeString(unlockId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnlockedFrom> = UnlockedFromCreator()
    }
}
