/*
 * Pairs a referral code string with an int value, decoded from JSON by a generated Moshi adapter
 * and sent through Android Parcels. As a plain class, it supplies its own toString, equals and
 * hashCode, which cover both fields. Its creator reads the fields back in the order writeToParcel
 * writes them.
 */
package com.lanlevan.lanlevan.models

import android.os.Parcel
import android.os.Parcelable
import com.eldatra.serialization.JsonDefaultInt
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReferralCode(@JsonDefaultInt val value: Int = 0, val code: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(value)
        out.writeString(code)
    }

    override fun toString() = "ReferralCode(value=$value, code=$code)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReferralCode) return false

        if (value != other.value) return false
        if (code != other.code) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        // Combines the fields with a multiplier of 31, and a null code contributes 0: value 5 with
        // a null code gives 31 * 5 + 0 = 155.
        result = 31 * result + (code?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReferralCode> = ReferralCodeCreator()
    }

    class ReferralCodeCreator : Parcelable.Creator<ReferralCode> {
        override fun createFromParcel(parcel: Parcel) =
            ReferralCode(
                parcel.readInt(),
                parcel.readString()
            )

        override fun newArray(size: Int) = arrayOfNulls<ReferralCode>(size)
    }
}
