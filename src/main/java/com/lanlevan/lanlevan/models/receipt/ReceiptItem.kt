/*
 * Describes one receipt line item, which Moshi builds from JSON through a generated adapter and
 * Android passes between components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * form one hand-written format. Each field is written and read in the same order, and nullable
 * numbers carry a 1 or 0 presence flag ahead of the value. createEmpty gives a blank item whose id
 * falls back to a random UUID.
 */
package com.lanlevan.lanlevan.models.receipt

import android.os.Parcel
import android.os.Parcelable
import com.eldatra.serialization.JsonDefaultBoolean
import com.eldatra.serialization.JsonDefaultFloat
import com.eldatra.serialization.JsonDefaultInt
import com.eldatra.serialization.JsonFloatToInt
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * id is transient, so Moshi neither reads nor writes it and fills it from partnerItemId, or from a
 * new random UUID when that is null. As a constructor property it still counts in equals and
 * hashCode, so two items that differ only in a generated id are unequal.
 */
@JsonClass(generateAdapter = true)
data class ReceiptItem(
    val partnerItemId: String?,
    @Transient
    val id: String = partnerItemId ?: UUID.randomUUID().toString(),
    val description: String?,
    @JsonDefaultInt
    val quantityPurchased: Int = 0,
    @JsonDefaultFloat
    val itemPrice: Float = .0f,
    val discountedItemPrice: Float?,
    val finalPrice: Float?,
    @JsonFloatToInt
    val pointsEarned: Int = 0,
    val basePointsEarned: Float?,
    val imageUrl: String?,
    val rewardsGroup: String?,
    val bannerText: String?,
    val bannerImage: String?,
    @JsonDefaultBoolean
    val competitiveProduct: Boolean = false,
    val barcode: String?,
    val competitiveBrandId: String?,
    val competitorRewardsGroup: String?,
    val fido: String?,
    val brandLogoUrl: String?,
    val pointsPerDollar: Int?,
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    /**
     * Changing the order or type of any write here requires the matching read in createFromParcel
     * to change too; otherwise every later field is read from the wrong position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(partnerItemId)
        out.writeString(id)
        out.writeString(description)
        out.writeInt(quantityPurchased)
        out.writeFloat(itemPrice)
        // For example, 2.5f is written as the int 1 followed by the float 2.5, while null is
        // written as the int 0 alone. The reader checks that int before reading a float.
        discountedItemPrice?.let {
            out.writeInt(1)
            out.writeFloat(it)
        } ?: kotlin.run {
            out.writeInt(0)
        }
        finalPrice?.let {
            out.writeInt(1)
            out.writeFloat(it)
        } ?: kotlin.run {
            out.writeInt(0)
        }
        out.writeInt(pointsEarned)
        basePointsEarned?.let {
            out.writeInt(1)
            out.writeFloat(it)
        } ?: kotlin.run {
            out.writeInt(0)
        }
        out.writeString(imageUrl)
        out.writeString(rewardsGroup)
        out.writeString(bannerText)
        out.writeString(bannerImage)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        out.writeInt(if (competitiveProduct) 1 else 0)
        out.writeString(barcode)
        out.writeString(competitiveBrandId)
        out.writeString(competitorRewardsGroup)
        out.writeString(fido)
        out.writeString(brandLogoUrl)
        pointsPerDollar?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: kotlin.run {
            out.writeInt(0)
        }
    }

    companion object {
        /**
         * partnerItemId is null, so each call gets a fresh random id and no two empty items
         * compare equal.
         */
        fun createEmpty(): ReceiptItem = ReceiptItem(
            partnerItemId = null,
            description = null,
            quantityPurchased = 0,
            itemPrice = .0f,
            discountedItemPrice = null,
            finalPrice = null,
            pointsEarned = 0,
            basePointsEarned = null,
            imageUrl = null,
            rewardsGroup = null,
            bannerText = null,
            bannerImage = null,
            barcode = null,
            competitiveBrandId = null,
            competitorRewardsGroup = null,
            fido = null,
            brandLogoUrl = null,
            pointsPerDollar = null,
        )

        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<ReceiptItem> = object : Parcelable.Creator<ReceiptItem> {
            override fun createFromParcel(parcel: Parcel): ReceiptItem {
                // id is passed explicitly so the value written by writeToParcel is kept instead of
                // a new UUID being made. The non-null assertion holds because id is a non-null
                // String.
                return ReceiptItem(
                    partnerItemId = parcel.readString(),
                    id = parcel.readString()!!,
                    description = parcel.readString(),
                    quantityPurchased = parcel.readInt(),
                    itemPrice = parcel.readFloat(),
                    discountedItemPrice = if (parcel.readInt() == 0) null else parcel.readFloat(),
                    finalPrice = if (parcel.readInt() == 0) null else parcel.readFloat(),
                    pointsEarned = parcel.readInt(),
                    basePointsEarned = if (parcel.readInt() == 0) null else parcel.readFloat(),
                    imageUrl = parcel.readString(),
                    rewardsGroup = parcel.readString(),
                    bannerText = parcel.readString(),
                    bannerImage = parcel.readString(),
                    competitiveProduct = parcel.readInt() != 0,
                    barcode = parcel.readString(),
                    competitiveBrandId = parcel.readString(),
                    competitorRewardsGroup = parcel.readString(),
                    fido = parcel.readString(),
                    brandLogoUrl = parcel.readString(),
                    pointsPerDollar = if (parcel.readInt() == 0) null else parcel.readInt(),
                )
            }

            // Required by Parcelable.Creator for building typed arrays; every slot starts as null.
            override fun newArray(size: Int): Array<ReceiptItem?> = arrayOfNulls(size)
        }
    }
}
