/*
 * Holds the texts and signup method for a duplicate-account error and makes them Parcelable by
 * hand. writeToParcel writes four nullable strings and then the enum, and CREATOR reads them back
 * in exactly that order.
 */
package app.signup

import android.os.Parcel
import android.os.Parcelable
import com.eldatra.auth.data.api.models.UserAuthenticationMethod

internal data class DuplicateErrorContent(
    val duplicateMessage: String?,
    val duplicateHelpMessage: String?,
    val primaryButtonText: String?,
    val secondaryButtonText: String?,
    val signupSource: UserAuthenticationMethod?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads the fields in this same order, so reordering either side shifts
        // every value.
        dest.writeString(duplicateMessage)
        dest.writeString(duplicateHelpMessage)
        dest.writeString(primaryButtonText)
        dest.writeString(secondaryButtonText)
        // A presence flag precedes the enum name so that null can be restored.
        if (signupSource == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The constant's name is stored and resolved with valueOf on read, so renaming a
            // constant breaks restoring an existing parcel.
            dest.writeString(signupSource.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DuplicateErrorContent> {
            override fun createFromParcel(parcel: Parcel) =
                DuplicateErrorContent(
                    duplicateMessage = parcel.readString(),
                    duplicateHelpMessage = parcel.readString(),
                    primaryButtonText = parcel.readString(),
                    secondaryButtonText = parcel.readString(),
                    signupSource =
                        if (parcel.readInt() == 0) null
                        else UserAuthenticationMethod.valueOf(parcel.readString()!!)
                )

            override fun newArray(size: Int) = arrayOfNulls<DuplicateErrorContent>(size)
        }
    }

}
