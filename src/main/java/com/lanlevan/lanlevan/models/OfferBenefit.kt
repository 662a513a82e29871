/*
 * Holds the points rules of one offer benefit, read from JSON through a generated Moshi adapter
 * and passed between Android components as a Parcelable. writeToParcel and
 * OfferBenefitCreator.createFromParcel must handle the same fields in the same order. The benefit
 * type travels as a presence flag followed by its enum name.
 */
package com.lanlevan.lanlevan.models

import android.os.Parcel
import android.os.Parcelable
import com.eldatra.serialization.JsonDefaultDouble
import com.eldatra.serialization.JsonDefaultInt
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import offers.BenefitType

@JsonClass(generateAdapter = true)
data class OfferBenefit(
    val type: BenefitType? = null,
    @JsonDefaultInt @Json(name = "pointsEarned") val benefitPointsEarned: Int = 0,
    @JsonDefaultDouble val pointsMultiplier: Double = 0.0,
    @JsonDefaultInt val pointsPerItem: Int = 0,
    @JsonDefaultInt val pointsPerDollar: Int = 0,
    val originalPointsEarnedText: String? = null,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading int flag marks whether a type follows: 0 for null, or 1 followed by the enum
        // name, so the reader knows whether to read a string.
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(type.name)
        }
        out.writeInt(benefitPointsEarned)
        out.writeDouble(pointsMultiplier)
        out.writeInt(pointsPerItem)
        out.writeInt(pointsPerDollar)
        out.writeString(originalPointsEarnedText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferBenefit> = OfferBenefitCreator()

        // A default instance is built once when the class loads; the result is not kept.
        init {
            OfferBenefit(null, 0, 0.0, 0, 0)
        }
    }

    class OfferBenefitCreator : Parcelable.Creator<OfferBenefit> {
        override fun createFromParcel(parcel: Parcel) = OfferBenefit(
            when (parcel.readInt()) {
                // Any non-zero flag reads the next string as an enum constant name, and valueOf
                // throws if BenefitType has no constant with that name.
                0 -> null
                else -> BenefitType.valueOf(parcel.readString()!!)
            },
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<OfferBenefit>(size)
    }
}
