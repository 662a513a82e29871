/*
 * Holds the brand detail payload parsed from JSON by Moshi and makes it a Parcelable.
 * writeToParcel and CREATOR.createFromParcel handle the same fields in the same order, so adding,
 * removing or reordering a field means changing both together. Nullable non-string values travel
 * behind an int presence flag, while strings rely on Parcel's own null handling. Related brands
 * and the boost use their own parcel code.
 */
package com.lanlevan.lanlevan.models.brand

import android.os.Parcel
import android.os.Parcelable
import com.lanlevan.lanlevan.models.Offer
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the JSON adapter, and the videoID key in JSON fills videoId.
 */
@JsonClass(generateAdapter = true)
data class BrandDetailResponse(
    val id: String,
    val name: String?,
    val logoUrl: String?,
    val category: String?,
    val categoryCode: String?,
    val topBrand: Boolean?,
    val mobileFlyIn: Boolean?,
    val romanceText: String?,
    val topBrandImageUrl: String?,
    val heroImageUrl: String?,
    val relatedBrands: List<RawPartnerBrand>?,
    val popularityRank: Int?,
    val pointsPerDollar: Int?,
    @Json(name = "videoID") val videoId: String?,
    val boost: NetworkBrandDetailBoost?,
) : Parcelable {
    /**
     * This property sits outside the primary constructor, so it is not parceled and is null after
     * createFromParcel. It is also left out of equals, hashCode and copy.
     */
    @Transient
    var offers: List<Offer>? = null

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BrandDetailResponse> {
            // Nullable values are preceded by a 0/1 presence flag
            override fun createFromParcel(parcel: Parcel) = BrandDetailResponse(
                id = parcel.readString()!!,
                name = parcel.readString(),
                logoUrl = parcel.readString(),
                category = parcel.readString(),
                categoryCode = parcel.readString(),
                topBrand = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                mobileFlyIn = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                romanceText = parcel.readString(),
                topBrandImageUrl = parcel.readString(),
                heroImageUrl = parcel.readString(),
                relatedBrands = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The layout is a flag, a count, then each brand in turn. Two brands read as
                    // 1, 2, brand, brand; an empty list reads as 1, 0 and comes back empty rather
                    // than null.
                    val size = parcel.readInt()
                    val list = ArrayList<RawPartnerBrand>(size)
                    repeat(size) { list.add(RawPartnerBrand.CREATOR.createFromParcel(parcel)) }
                    list
                },
                popularityRank = if (parcel.readInt() == 0) null else parcel.readInt(),
                pointsPerDollar = if (parcel.readInt() == 0) null else parcel.readInt(),
                videoId = parcel.readString(),
                boost = if (parcel.readInt() == 0) null else NetworkBrandDetailBoost.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int) = arrayOfNulls<BrandDetailResponse?>(size)
        }

        /**
         * A placeholder with both flags false instead of null and every other optional field null.
         */
        val EMPTY = BrandDetailResponse(
            "", null, null, null, null, false, false, null, null, null, null, null, null, null, null
        )
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(id)
        writeString(name)
        writeString(logoUrl)
        writeString(category)
        writeString(categoryCode)
        // True writes 1 then 1, false writes 1 then 0, and null writes a single 0, so the reader
        // consumes one or two ints to match.
        if (topBrand == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (topBrand) 1 else 0)
        }
        if (mobileFlyIn == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (mobileFlyIn) 1 else 0)
        }
        writeString(romanceText)
        writeString(topBrandImageUrl)
        writeString(heroImageUrl)
        if (relatedBrands == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(relatedBrands.size)
            for (brand in relatedBrands) {
                // Each brand writes itself inline with no presence flag of its own, so
                // RawPartnerBrand.CREATOR must read exactly what this writes.
                brand.writeToParcel(this, flags)
            }
        }
        if (popularityRank == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(popularityRank)
        }
        if (pointsPerDollar == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(pointsPerDollar)
        }
        writeString(videoId)
        if (boost == null) {
            writeInt(0)
        } else {
            writeInt(1)
            boost.writeToParcel(this, flags)
        }
    }
}
