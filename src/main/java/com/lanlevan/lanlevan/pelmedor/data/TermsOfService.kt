package com.lanlevan.lanlevan.pelmedor.data

import android.os.Parcel
import android.os.Parcelable

/**
 * A container for 2 keys to provide to fragments
 *
 * The [titleKey] is the key used to show the title of a TOS disclaimer and the [bodyKey] is the key
 * of that TOS's intended body of the text
 */
open class TermsOfService(private val titleKey: Int, private val bodyKey: Int) : Parcelable {

    /** @return The key that maps to the title of the TOS disclaimer */
    fun getTitleKey(): Int = titleKey

    /** @return The key that maps to the body text of the TOS disclaimer */
    fun getBodyKey(): Int = bodyKey

    /**
     * Returns 0 because the parcel carries only two ints and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /** @param out The parcel to write the title key and then the body key to */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The title key must be written first, since createFromParcel reads the first int as the
        // title key and the second as the body key.
        out.writeInt(titleKey)
        out.writeInt(bodyKey)
    }

    companion object {

        /**
         * Recreate the [TermsOfService] when receiving it from a parcel.
         *
         * WARNING!! The order of properties set in the constructor below is critical!!
         * Make sure any changes to the constructor are matched here. Otherwise the wrong
         * properties will be set with the wrong values.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TermsOfService> = TermsOfServiceCreator()
    }

    /** A [Parcelable.Creator] that can recreate a [TermsOfService] from a [Parcel] */
    private class TermsOfServiceCreator : Parcelable.Creator<TermsOfService> {

        /**
         * @param parcel The parcel to create the [TermsOfService] from
         * @return duplicate [TermsOfService] recreated from a parcel
         */
        override fun createFromParcel(parcel: Parcel) = TermsOfService(parcel.readInt(), parcel.readInt())
        /**
         * Entries stay null until filled, which is why the element type is nullable.
         */
        override fun newArray(size: Int): Array<TermsOfService?> = arrayOfNulls(size)
    }
}
