/*
 * Holds a partner brand that Moshi builds from JSON through a generated adapter and that crosses
 * Android Parcel boundaries through the hand-written Parcelable code below. writeToParcel and
 * ParcelCreator.createFromParcel must read and write the fields in the same order. Nullable
 * numbers and booleans, and the club id set, go out as a 0/1 presence flag followed by the value.
 * Strings and the boost are written directly. Any field added or reordered must change both
 * methods together, or every later field is read from the wrong position.
 */
package com.lanlevan.lanlevan.models.brand

import android.os.Parcel
import android.os.Parcelable
import com.eldatra.brands.data.impl.network.models.NetworkBrandBoost
import java.util.LinkedHashSet
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RawPartnerBrand constructor(
    val id: String,
    val name: String?,
    val logoUrl: String?,
    val category: String?,
    val categoryCode: String?,
    val topBrand: Boolean?,
    val mobileFlyIn: Boolean?,
    val favoriteRank: Int?,
    val romanceText: String?,
    val popularityRank: Int?,
    val clubIds: Set<String>? = null,
    val pointsPerDollar: Int?,
    val boost: NetworkBrandBoost?,
) : Parcelable {

    /**
     * Neither writeToParcel nor the constructor carries this list, so a brand rebuilt from a
     * parcel always starts with an empty one.
     */
    @Transient
    val items = arrayListOf<Any>()

    companion object {
        // @JvmField exposes CREATOR as the static field that Android looks up by reflection when
        // it unparcels this class.
        @JvmField
        val CREATOR = ParcelCreator()

        // A shared instance with every optional value null and both flags false, rather than null.
        @JvmField
        val EMPTY = RawPartnerBrand(
            id = "",
            logoUrl = null,
            name = null,
            category = null,
            categoryCode = null,
            topBrand = false,
            mobileFlyIn = false,
            favoriteRank = null,
            romanceText = null,
            popularityRank = null,
            clubIds = null,
            pointsPerDollar = null,
            boost = null,
        )
    }

    class ParcelCreator : Parcelable.Creator<RawPartnerBrand> {
        override fun createFromParcel(parcel: Parcel): RawPartnerBrand {
            // The non-null assertion holds for parcels made by writeToParcel, which always writes
            // id.
            val id = parcel.readString()!!
            val name = parcel.readString()
            val logoUrl = parcel.readString()
            val category = parcel.readString()
            val categoryCode = parcel.readString()
            // A flag of 0 means null, and no second int is read. The sequence 1 then 0 gives
            // false.
            val topBrand: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val mobileFlyIn: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val favoriteRank = if (parcel.readInt() == 0) null else parcel.readInt()
            val romanceText = parcel.readString()
            val popularityRank = if (parcel.readInt() == 0) null else parcel.readInt()
            // Reads the flag, then a count, then that many strings. The set {"a","b"} arrives as
            // 1, 2, "a", "b". LinkedHashSet keeps the order in which the strings were written.
            val clubIds = let {
                if (parcel.readInt() == 0) null else {
                    (0 until parcel.readInt()).let {
                        LinkedHashSet<String>(it.count()).apply {
                            repeat(it.count()) {
                                // The cast throws if the parcel holds a null string at this
                                // position.
                                add(parcel.readString() as String)
                            }
                        }
                    }
                }
            }
            val pointsPerDollar = if (parcel.readInt() == 0) null else parcel.readInt()
            // The class loader of this class is passed so the boost's class can be resolved when
            // unparcelling.
            val boost = parcel.readParcelable<NetworkBrandBoost>(RawPartnerBrand::class.java.classLoader)
            return RawPartnerBrand(
                id,
                name,
                logoUrl,
                category,
                categoryCode,
                topBrand,
                mobileFlyIn,
                favoriteRank,
                romanceText,
                popularityRank,
                clubIds,
                pointsPerDollar,
                boost,
            )
        }

        override fun newArray(size: Int): Array<RawPartnerBrand?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(logoUrl)
        out.writeString(category)
        out.writeString(categoryCode)
        // The flag lets createFromParcel tell null apart from false, since both would otherwise be
        // a single int.
        if (topBrand == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (topBrand) 1 else 0)
        }
        if (mobileFlyIn == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (mobileFlyIn) 1 else 0)
        }
        if (favoriteRank == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(favoriteRank)
        }
        out.writeString(romanceText)
        if (popularityRank == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(popularityRank)
        }
        if (clubIds == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(clubIds.size)
            clubIds.forEach {
                out.writeString(it)
            }
        }
        if (pointsPerDollar == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(pointsPerDollar)
        }
        // writeParcelable also handles a null boost, which readParcelable then returns as null.
        out.writeParcelable(boost, flags)
    }
}
