/*
 * A reward model, decoded by Moshi, that sorts by the points it costs and says whether it is
 * available, affordable, a sweepstakes or merch. Fields marked with the default annotations fall
 * back to their Kotlin defaults of 0 or false. writeToParcel and
 * LegacyRewardCreator.createFromParcel share one strict field sequence. Each nullable non-string
 * field is preceded by an int flag, 0 for null and 1 for present. Each list is written as a flag,
 * then a count, then its elements. Adding, removing or reordering a field in one method without
 * the other shifts every later read.
 */
package com.lanlevan.lanlevan.models.rewards

import android.os.Parcel
import android.os.Parcelable
import com.lanlevan.lanlevan.fetchlib.data.deserializer.JsonDefaultBoolean
import com.lanlevan.lanlevan.fetchlib.data.deserializer.JsonDefaultInt
import com.eldatra.data.rewards.api.legacy.MerchImage
import com.lanlevan.lanlevan.models.Tag
import com.eldatra.data.rewards.api.legacy.Variant
import com.squareup.moshi.JsonClass
import hg0.EventDate
import ko.ProductState

/**
 * Represents a Reward. This may be a Product, Sweepstakes entry, or any other reward that
 * can be redeemed in exchange for points.
 */
@JsonClass(generateAdapter = true)
data class LegacyReward(
    val id: String,

    /**
     * The category of this Reward.
     */
    val category: String?,

    /* Name of the Reward */
    val name: String?,

    /**
     * Denotes if this Reward is a featured item.
     */
    @JsonDefaultBoolean val featured: Boolean = false,

    /* Title of the Reward */
    val title: String?,

    val imageUrl: String?,
    @JsonDefaultInt val denomination: Int = 0,

    val endDate: EventDate?,

    val officialRulesUrl: String?,
    @JsonDefaultInt val pointsNeeded: Int = 0,

    val rewardType: String?,

    /*  The number of entries a user gets for the points spent */
    val numEntries: Int?,

    val term: String?,

    val issues: String?,
    val price: String?,
    val featuredRank: Int?,
    val featuredImageUrl: String?,
    val popularityRank: Int?,

    @JsonDefaultInt val redemptionDelayInHours: Int = 0,

    val variants: List<Variant>?,
    @JsonDefaultInt val pointsListPrice: Int = 0,
    val productState: ProductState?,
    val tag: Tag?,
    val merchType: String?,

    /* Main images of Merch Product */
    val images: List<MerchImage>?,

    val localizedName: String?,
    val localizedTitle: String?,
    val localizedDescription: String?,
    val localizedCategory: String?,
    val localizedLegal: String?,
    val localizedFeaturedText: String?,
    val localizedRedemptionLabel: String?,
    val localizedTerm: String?
) : Comparable<LegacyReward>, Parcelable {

    /** False if the product is sold out, or if every variant has a quantity below 1. */
    val isAvailable: Boolean
        get() {
            // A SOLDOUT state returns false before variants are examined.
            if (productState == ProductState.SOLDOUT) return false
            // If variants is null the result is true. An empty list gives false, because any()
            // fails for no elements.
            return variants?.any { variant: Variant -> variant.quantity >= 1 } ?: return true
        }

    /**
     * The comparison ignores case, so "Sweepstakes" and "SWEEPSTAKES" both match. A null
     * rewardType makes the safe call yield null, and null == true is false.
     */
    val isSweepstakes: Boolean
        get() = rewardType?.equals("sweepstakes", ignoreCase = true) == true

    /**
     * The balance left after paying must not be negative. For example, 500 points against 400
     * needed leaves 100, which is true. Exactly 400 leaves 0, which is also true.
     */
    fun canAfford(points: Int) = points - pointsNeeded >= 0

    /**
     * Unlike isSweepstakes, this is an exact, case-sensitive match, so "merch" does not count.
     */
    val isMerch: Boolean
        get() = rewardType == "Merch"

    /**
     * Rewards sort in ascending order of pointsNeeded. For example, 300 compared with 500 gives
     * -200, so the cheaper reward comes first. Two different rewards with equal costs compare as
     * 0.
     */
    override fun compareTo(other: LegacyReward): Int {
        return pointsNeeded - other.pointsNeeded
    }

    override fun toString(): String {
        return "LegacyReward(id=$id, category=$category, name=$name, " +
            "featured=$featured, title=$title, imageUrl=$imageUrl, " +
            "denomination=$denomination, endDate=$endDate, " +
            "officialRulesUrl=$officialRulesUrl, pointsNeeded=$pointsNeeded, " +
            "rewardType=$rewardType, numEntries=$numEntries, " +
            "term=$term, issues=$issues, price=$price, " +
            "featuredRank=$featuredRank, featuredImageUrl=$featuredImageUrl, " +
            "popularityRank=$popularityRank, " +
            "redemptionDelayInHours=$redemptionDelayInHours, " +
            "variants=$variants, pointsListPrice=$pointsListPrice, " +
            "productState=$productState, " +
            "tag=$tag, merchType=$merchType, images=$images, " +
            "localizedName=$localizedName, localizedTitle=$localizedTitle, " +
            "localizedDescription=$localizedDescription, " +
            "localizedCategory=$localizedCategory, " +
            "localizedLegal=$localizedLegal, " +
            "localizedFeaturedText=$localizedFeaturedText, " +
            "localizedRedemptionLabel=$localizedRedemptionLabel, " +
            "localizedTerm=$localizedTerm)"
    }

    // ==========================
    // == Parcelable Overrides ==
    // ==========================
    override fun describeContents() = 0

    /**
     * Each write here has a matching read at the same position in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(category)
        out.writeString(name)
        // The Boolean is stored as 1 or 0, and the creator restores it with readInt() != 0.
        out.writeInt(if (featured) 1 else 0)
        out.writeString(title)
        out.writeString(imageUrl)
        out.writeInt(denomination)
        // A missing end date is written as a 0 flag with no value following
        if (endDate == null) out.writeInt(0)
        else {
            // After the presence flag, only the epoch millis are stored. The creator rebuilds the
            // EventDate from that long.
            out.writeInt(1)
            out.writeLong(endDate.millis)
        }
        out.writeString(officialRulesUrl)
        out.writeInt(pointsNeeded)
        out.writeString(rewardType)
        // This uses the same flag scheme for a nullable Int. For example, numEntries = 5 writes 1
        // and then 5, while null writes only 0 and nothing more.
        if (numEntries == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(numEntries)
        }
        out.writeString(term)
        out.writeString(issues)
        out.writeString(price)
        if (featuredRank == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(featuredRank)
        }
        out.writeString(featuredImageUrl)
        if (popularityRank == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(popularityRank)
        }
        out.writeInt(redemptionDelayInHours)
        // An empty list writes a flag of 1 and a count of 0, so it comes back as an empty list
        // rather than null. This keeps the difference isAvailable depends on.
        if (variants == null) out.writeInt(0)
        else {
            out.writeInt(1)
            // The count comes before the elements so the creator knows how many Variant.CREATOR
            // calls to make.
            out.writeInt(variants.size)
            variants.forEach { variant ->
                variant.writeToParcel(out, flags)
            }
        }
        out.writeInt(pointsListPrice)
        if (productState == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The enum travels as its constant name. The creator uses valueOf, which throws on a
            // name with no matching constant, so renaming a ProductState constant breaks older
            // parcels.
            out.writeString(productState.name)
        }
        if (tag == null) out.writeInt(0)
        else {
            out.writeInt(1)
            // Tag serialises its own fields and is read back through Tag.CREATOR at the same
            // position.
            tag.writeToParcel(out, flags)
        }
        out.writeString(merchType)
        if (images == null) out.writeInt(0)
        else {
            out.writeInt(1)
            // The images list follows the same flag, count and element layout as variants.
            out.writeInt(images.size)
            images.forEach { image ->
                image.writeToParcel(out, flags)
            }
        }
        // The eight localized strings close the parcel in a fixed order that the creator repeats.
        out.writeString(localizedName)
        out.writeString(localizedTitle)
        out.writeString(localizedDescription)
        out.writeString(localizedCategory)
        out.writeString(localizedLegal)
        out.writeString(localizedFeaturedText)
        out.writeString(localizedRedemptionLabel)
        out.writeString(localizedTerm)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LegacyReward> = LegacyRewardCreator()
    }

    class LegacyRewardCreator : Parcelable.Creator<LegacyReward> {
        override fun createFromParcel(parcel: Parcel): LegacyReward {
            // Kotlin evaluates named arguments in source order, so this argument list is also the
            // read order. Each conditional reads its flag before reading the value it guards.
            return LegacyReward(
                id = parcel.readString()!!,
                category = parcel.readString(),
                name = parcel.readString(),
                featured = parcel.readInt() != 0,
                title = parcel.readString(),
                imageUrl = parcel.readString(),
                denomination = parcel.readInt(),
                endDate = if (parcel.readInt() == 0) null else EventDate(parcel.readLong()),
                officialRulesUrl = parcel.readString(),
                pointsNeeded = parcel.readInt(),
                rewardType = parcel.readString(),
                numEntries = if (parcel.readInt() == 0) null else parcel.readInt(),
                term = parcel.readString(),
                issues = parcel.readString(),
                price = parcel.readString(),
                featuredRank = if (parcel.readInt() == 0) null else parcel.readInt(),
                featuredImageUrl = parcel.readString(),
                popularityRank = if (parcel.readInt() == 0) null else parcel.readInt(),
                redemptionDelayInHours = parcel.readInt(),
                variants = if (parcel.readInt() == 0) {
                    null
                } else {
                    // List(size) runs the lambda once per index in turn, so consecutive Variant
                    // records are consumed from the parcel in sequence.
                    List(size = parcel.readInt()) {
                        Variant.CREATOR.createFromParcel(parcel)
                    }
                },
                pointsListPrice = parcel.readInt(),
                productState = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The !! relies on writeToParcel having written a name after a flag of 1.
                    ProductState.valueOf(
                        parcel.readString()!!
                    )
                },
                tag = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Tag.CREATOR reads exactly what tag.writeToParcel wrote, leaving the parcel
                    // positioned at merchType.
                    Tag.CREATOR.createFromParcel(
                        parcel
                    )
                },
                merchType = parcel.readString(),
                images = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Each MerchImage.CREATOR call consumes one image record, in the order the
                    // forEach wrote them.
                    List(size = parcel.readInt()) {
                        MerchImage.CREATOR.createFromParcel(parcel)
                    }
                },
                localizedName = parcel.readString(),
                localizedTitle = parcel.readString(),
                localizedDescription = parcel.readString(),
                localizedCategory = parcel.readString(),
                localizedLegal = parcel.readString(),
                localizedFeaturedText = parcel.readString(),
                localizedRedemptionLabel = parcel.readString(),
                localizedTerm = parcel.readString()
            )
        }

        /**
         * Android uses this array for Parcelable arrays, and its slots start as null until they
         * are filled.
         */
        override fun newArray(size: Int): Array<LegacyReward?> {
            return arrayOfNulls(size)
        }
    }
}
