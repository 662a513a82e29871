/*
 * A Moshi-decoded customer record holding an optional email and optional first and last names,
 * which can also be passed through an Android Parcel. writeToParcel writes the three strings in a
 * fixed order, and CustomerCreator reads them back in that same order.
 */
package com.lanlevan.lanlevan.models.rewards

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Customer(
    val email: String?,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "last_name") val lastName: String? = null
) : Parcelable {

    override fun toString(): String {
        return "Customer(email=$email, customerFirstName=$firstName, customerLastName=$lastName)"
    }

    // ==========================
    // == Parcelable Overrides ==
    // ==========================
    override fun describeContents() = 0

    /**
     * Parcel strings can be null, so each nullable field is written directly with no presence
     * flag. This order must stay in step with createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(email)
        out.writeString(firstName)
        out.writeString(lastName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Customer> = CustomerCreator()
    }

    class CustomerCreator : Parcelable.Creator<Customer> {
        /**
         * Named arguments are evaluated in the order written, so the three reads consume the
         * parcel as email, first name, then last name.
         */
        override fun createFromParcel(parcel: Parcel): Customer {
            return Customer(
                email = parcel.readString(),
                firstName = parcel.readString(),
                lastName = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Customer?> {
            return arrayOfNulls(size)
        }
    }
}
