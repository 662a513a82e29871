package com.lanlevan.lanlevan.models

import android.os.Parcel
import android.os.Parcelable
import com.lanlevan.lanlevan.offers.models.OfferRetailer
import com.squareup.moshi.JsonClass
import java.util.ArrayList

/**
 * Model class holding the store restrictions of an offer
 * @param storeCount the number of stores
 * @param retailerOffer whether this is a retailer offer
 * @param retailers list of retailers, if any
 */
@JsonClass(generateAdapter = true)
data class StoreRestrictions(
    val storeCount: Int,
    val retailers: List<OfferRetailer>?,
    val retailerOffer: Boolean
) : Parcelable {
    /**
     * Parcelable contract; 0 means no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    // Hashes and prints retailerOffer before retailers.
    override fun hashCode(): Int {
        var result = storeCount.hashCode()
        result = result * 31 + if (retailerOffer) 1 else 0
        result = result * 31 + (retailers?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "StoreRestrictions(storeCount=$storeCount, retailerOffer=$retailerOffer, retailers=$retailers)"

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(storeCount)
            // The parcel layout is storeCount, retailerOffer, a null flag for retailers, then size
            // and items; createFromParcel must read in exactly this order.
            writeInt(if (retailerOffer) 1 else 0)
            val list = retailers
            if (list == null) {
                // A 0 flag marks a null list, so null and an empty list stay distinct: empty
                // writes 1 then size 0.
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(list.size)
                list.forEach { storeRetailer -> storeRetailer.writeToParcel(this, flags) }
            }
        }
    }

    class StoreRestrictionsCreator : Parcelable.Creator<StoreRestrictions> {
        override fun createFromParcel(parcel: Parcel): StoreRestrictions = with(parcel) {
            val storeCount = readInt()
            val retailerOffer = readInt() != 0
            // Any nonzero flag is read as a present list, followed by its size.
            val retailers = when (readInt()) {
                0 -> null
                else -> {
                    val size = readInt()
                    val list = ArrayList<OfferRetailer>(size)
                    repeat(size) { list.add(OfferRetailer.CREATOR.createFromParcel(this)) }
                    list
                }
            }
            StoreRestrictions(
                storeCount = storeCount,
                retailers = retailers,
                retailerOffer = retailerOffer
            )
        }

        /**
         * Required by Parcelable.Creator; the array starts filled with nulls.
         */
        override fun newArray(size: Int): Array<StoreRestrictions?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Parcel creator of class [StoreRestrictions]
         */
        @JvmField
        val CREATOR: Parcelable.Creator<StoreRestrictions> = StoreRestrictionsCreator()
    }
}
