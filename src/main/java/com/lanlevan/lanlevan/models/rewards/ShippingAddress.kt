/*
 * Holds a postal address decoded from JSON and passed between Android components as a Parcelable;
 * @Json maps snake_case keys such as first_name onto the properties. As a data class, its
 * equality, hashing and copy cover all twelve constructor properties. writeToParcel and the
 * CREATOR companion move the twelve nullable strings in declaration order, so the two must change
 * together.
 */
package com.lanlevan.lanlevan.models.rewards

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Parameters with = null defaults may be omitted by Kotlin callers; the rest must be passed
 * explicitly, though each may be null.
 */
@JsonClass(generateAdapter = true)
data class ShippingAddress(
    val address1: String?,
    val address2: String?,
    val city: String?,
    val company: String? = null,
    val country: String? = null,
    @Json(name = "country_code")
    val countryCode: String?,
    @Json(name = "first_name") val shippingAddressFirstname: String?,
    @Json(name = "last_name") val shippingAddressLastname: String?,
    val phone: String? = null,
    val province: String? = null,
    @Json(name = "province_code")
    val provinceCode: String?,
    val zip: String?,
) : Parcelable {
    /**
     * writeString accepts null, so no presence flag is needed, unlike the nullable Booleans and
     * enums in RewardRedemption.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(address1)
        out.writeString(address2)
        out.writeString(city)
        out.writeString(company)
        out.writeString(country)
        out.writeString(countryCode)
        out.writeString(shippingAddressFirstname)
        out.writeString(shippingAddressLastname)
        out.writeString(phone)
        out.writeString(province)
        out.writeString(provinceCode)
        out.writeString(zip)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion object CREATOR makes Kotlin emit a static CREATOR field, which Android
     * requires on every Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<ShippingAddress> {
        override fun createFromParcel(parcel: Parcel): ShippingAddress {
            // The positional reads fill address1 through zip in the order writeToParcel wrote
            // them.
            return ShippingAddress(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ShippingAddress?> {
            return arrayOfNulls(size)
        }
    }
}
