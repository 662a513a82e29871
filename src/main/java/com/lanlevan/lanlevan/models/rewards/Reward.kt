/*
 * Describes a redeemable reward decoded from JSON, with Kotlin defaults of false or 0 on the
 * annotated flag and number fields. It answers point-balance, type and redemption-delay questions,
 * for example rounding a delay of 25 hours up to 2 days. Rewards sort by points needed and can
 * cross Android Parcels. writeToParcel and the CREATOR companion's createFromParcel must handle
 * the same fields in the same order, and each nullable value is preceded by a 0/1 presence marker.
 * The companion also holds the minimum variant quantity that the stock check uses.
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
import p30.b_2
import parcel.ParcelUtils
import product.ProductState
import kotlin.math.ceil

/**
 * Moshi builds a JSON adapter for this class, and id is the only field that is both non-null and
 * without a default.
 */
@JsonClass(generateAdapter = true)
data class Reward(
    val id: String,
    val category: String?,
    val name: String?,
    @JsonDefaultBoolean val featured: Boolean = false,
    val title: String?,
    val imageUrl: String?,
    @JsonDefaultInt val denomination: Int = 0,
    val endDate: b_2?,
    val officialRulesUrl: String?,
    @JsonDefaultInt val pointsNeeded: Int = 0,
    val rewardType: String?,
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
    val images: List<MerchImage>?,
    val localizedName: String?,
    val localizedTitle: String?,
    val localizedDescription: String?,
    val localizedCategory: String?,
    val localizedLegal: String?,
    val localizedFeaturedText: String?,
    val localizedRedemptionLabel: String?,
    val localizedTerm: String?
) : Comparable<Reward>, Parcelable {

    /**
     * Returns the percentage of points the user has out of the points needed to redeem the reward.
     * Returns 100 if the user has enough points.
     *
     * @param pointsAvailable points currently available to the user
     * @return reward points percentage out of total points needed, 100 if enough
     */
    fun percentOfPointsNeeded(pointsAvailable: Int): Int =
        if (hasEnoughPoints(pointsAvailable)) 100 else ((pointsAvailable * 100.0f) / pointsNeeded).toInt()

    /**
     * Returns true when the product is sold out, or when the variants are present
     * but none of them is available
     */
    fun isInStock(): Boolean = productState == ProductState.SOLDOUT ||
        (variants !== null &&
            (variants.isEmpty() ||
                !variants.any { it.availableQuantity >= MINIMUM_VARIANT_AVAILABILITY_REQUIRED }))

    /**
     * @property pointsAvailable the number of points available to use
     * @return Whether the points available are enough to redeem this reward
     */
    fun hasEnoughPoints(pointsAvailable: Int) = pointsAvailable - pointsNeeded >= 0

    /**
     * True only when a list price is set and differs from the current cost. For example, list 1000
     * with 800 needed gives true, while a list price of 0 or 800 gives false.
     */
    fun hasListPrice() = pointsListPrice != 0 && pointsListPrice != pointsNeeded

    /**
     * @return Whether this reward is of merch type
     */
    fun isMerch() = rewardType == "Merch"

    /**
     * @return true if the reward type is magazine, otherwise false
     */
    fun isMagazine() = rewardType.equals("magazine", true)

    /**
     * Reports no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents() = 0

    /**
     * Orders rewards ascending by pointsNeeded: 500 against 800 gives -300, so the 500-point
     * reward sorts first.
     */
    override fun compareTo(other: Reward) = pointsNeeded - other.pointsNeeded

    /**
     * @return true if the featured image url is not null
     */
    fun isFeaturedImagePresent(): Boolean {
        return featuredImageUrl != null
    }

    /**
     * @return true if the reward type is sweepstakes, otherwise false
     */
    fun isSweepstakes(): Boolean {
        // The match ignores case, unlike isMerch, so "Sweepstakes" matches, and a null rewardType
        // gives false.
        return rewardType.equals("sweepstakes", true)
    }

    /**
     * returns the days required for the redemption delay
     */
    fun getRedemptionDelayDays(): Int = ceil((redemptionDelayInHours.toDouble()) / 24).toInt()

    /**
     * @return true if theres a redemption delay
     */
    fun hasRedemptionDelay() = redemptionDelayInHours > 0

    /**
     *
     * @param userPointsAvailable the user's current points available
     * @return the user's points available minus the points needed for redemption
     */
    fun pointsShortfall(userPointsAvailable: Int) = userPointsAvailable - pointsNeeded

    /**
     * Fields are written in the constructor's parameter order, because createFromParcel reads them
     * back by position. Adding or moving a field means changing both methods together.
     */
    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        with(out) {
            writeString(id)
            writeString(category)
            writeString(name)
            // The boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
            writeInt(if (featured) 1 else 0)
            writeString(title)
            writeString(imageUrl)
            writeInt(denomination)
            // The matching ParcelUtils.read call sits at the same position in createFromParcel.
            ParcelUtils.write(endDate, this, flags)
            writeString(officialRulesUrl)
            writeInt(pointsNeeded)
            writeString(rewardType)
            // For a nullable Int, a lone 0 marker means null, and otherwise a 1 marker is followed
            // by the value, so null and 0 stay distinct.
            if (numEntries == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(numEntries)
            }
            writeString(term)
            writeString(issues)
            writeString(price)
            if (featuredRank == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(featuredRank)
            }
            writeString(featuredImageUrl)
            if (popularityRank == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(popularityRank)
            }
            writeInt(redemptionDelayInHours)
            // Each list is written as a presence marker, then the element count, then each element
            // in order. An empty list writes marker 1 and count 0, so it reads back as empty
            // rather than null.
            if (variants == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(variants.size)
                variants.toList().forEach { it.writeToParcel(this, flags) }
            }
            writeInt(pointsListPrice)
            if (productState == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The enum is stored by its name and restored with valueOf, so a name with no
                // matching ProductState constant makes reading throw.
                writeString(productState.name)
            }
            if (tag == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The tag writes its own fields, and Tag.CREATOR reads them back at this same
                // position.
                tag.writeToParcel(this, flags)
            }
            writeString(merchType)
            if (images == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(images.size)
                images.toList().forEach {
                    it.writeToParcel(this, flags)
                }
            }
            // The eight localized strings close the layout and are read back in this same order.
            writeString(localizedName)
            writeString(localizedTitle)
            writeString(localizedDescription)
            writeString(localizedCategory)
            writeString(localizedLegal)
            writeString(localizedFeaturedText)
            writeString(localizedRedemptionLabel)
            writeString(localizedTerm)
        }
    }

    /**
     * The companion is named CREATOR because Android finds a Parcelable's creator through a static
     * field of that name.
     */
    companion object CREATOR : Parcelable.Creator<Reward> {
        /**
         * isInStock uses this to count a variant as available only when its quantity is at least
         * 1.
         */
        private const val MINIMUM_VARIANT_AVAILABILITY_REQUIRED = 1

        override fun createFromParcel(parcel: Parcel): Reward {
            return with(parcel) {
                // Arguments are positional, so each read must sit at its constructor position and
                // follow the write order above. The id is forced non-null with !!, which throws if
                // a null was written for it.
                Reward(
                    readString()!!,
                    readString(),
                    readString(),
                    readInt() != 0,
                    readString(),
                    readString(),
                    readInt(),
                    ParcelUtils.read(this),
                    readString(),
                    readInt(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    readInt(),
                    if (readInt() == 0) {
                        null
                    } else {
                        // The count is read first so the list can be sized up front and then
                        // filled with exactly that many Variant entries.
                        val size = readInt()
                        ArrayList<Variant>(size).apply {
                            repeat(size) {
                                add(Variant.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    readInt(),
                    if (readInt() == 0) null else ProductState.valueOf(parcel.readString()!!),
                    if (readInt() == 0) null else Tag.CREATOR.createFromParcel(parcel),
                    readString(),
                    if (readInt() == 0) {
                        null
                    } else {
                        // MerchImage entries are rebuilt the same way, with the count first and
                        // then one entry per repeat.
                        val size = readInt()
                        ArrayList<MerchImage>(size).apply {
                            repeat(size) {
                                add(MerchImage.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                )
            }
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Reward?> {
            return arrayOfNulls(size)
        }
    }
}
