/*
 * Holds an account's id, email, name and optional icon, and lets Android pass it between
 * components as a Parcelable. writeToParcel and AccountCreator must write and read the four fields
 * in the same order.
 */
package account

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Account(val id:  Int, val email: String, val name: String, val icon: String?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeInt(id)
        out.writeString(email)
        out.writeString(name)
        out.writeString(icon)
    }

    class AccountCreator : Parcelable.Creator<Account> {
        /**
         * Reads fields in write order; email and name are asserted non-null with !!, so a parcel
         * holding null there throws, while icon may come back null.
         */
        override fun createFromParcel(parcel: Parcel) =
            Account(parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString())

        override fun newArray(i: Int) = arrayOfNulls<Account>(i)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Account> = AccountCreator()
    }
}
