/*
 * A club call-to-action model that Moshi builds from JSON and that writes and reads itself through
 * an Android Parcel by hand. writeToParcel writes every property in declaration order, and
 * CtaDetailsCreator reads them back in exactly that order, so adding, removing or reordering a
 * field must be mirrored on both sides. The nullable loyalty program, offer list and milestone
 * data each get a 0/1 presence flag first. EMPTY is an instance with blank strings, zero offers,
 * false membership and every nullable field null.
 */
package com.lanlevan.lanlevan.clubs.models.ctas

import android.os.Parcel
import android.os.Parcelable

import com.lanlevan.lanlevan.loyalty.LoyaltyProgram
import com.lanlevan.lanlevan.models.Offer

import com.squareup.moshi.JsonClass

/**
 * The generated adapter needs every non-nullable property in the JSON, since none has a default
 * value.
 */
@JsonClass(generateAdapter = true)
data class ClubsCtaDetails(
    val clubId: String,
    val iconUrl: String,
    val clubName: String,
    val loyaltyName: LoyaltyProgram?,
    val primaryColor: String,
    val accentColor: String,
    val headerImageUrl: String?,
    val memberImageUrls: List<String>?,
    val memberCount: String,
    val offerCount: Int,
    val offerBoltUrl: String,
    val buttonText: String,
    val offers: List<Offer>?,
    val milestoneData: MilestoneProgressData?,
    val offersText: String,
    val greenCheckmarkUrl: String,
    val offerLockUrl: String,
    val isInClub: Boolean,
    val deeplink: String,
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(clubId)
        writeString(iconUrl)
        writeString(clubName)
        // The program is stored by its constant name and restored with valueOf, so renaming a
        // constant makes older parcels fail to read.
        if (loyaltyName == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(loyaltyName.name)
        }
        writeString(primaryColor)
        writeString(accentColor)
        // Passing null is allowed here, and readString hands it back as null, so no presence flag
        // is needed.
        writeString(headerImageUrl)
        // A null list is written so that createStringArrayList returns null rather than an empty
        // list.
        writeStringList(memberImageUrls)
        writeString(memberCount)
        writeInt(offerCount)
        writeString(offerBoltUrl)
        writeString(buttonText)
        if (offers == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The count comes before the elements so the reader knows how many Offer records
            // follow: two offers give 1, 2, then two Offer records.
            writeInt(offers.size)
            offers.forEach { it.writeToParcel(parcel, flags) } // writing out Offer list
        }
        if (milestoneData == null) {
            writeInt(0)
        } else {
            writeInt(1)
            milestoneData.writeToParcel(parcel, flags) // writing out MileStoneProgressData
        }
        writeString(offersText)
        writeString(greenCheckmarkUrl)
        writeString(offerLockUrl)
        // The reader treats any nonzero value as true.
        writeInt(if (isInClub) 1 else 0) // writing out Boolean
        writeString(deeplink)
    }

    class CtaDetailsCreator : Parcelable.Creator<ClubsCtaDetails> {
        // Arguments are evaluated in source order, so they follow the order written by writeToParcel
        override fun createFromParcel(parcel: Parcel): ClubsCtaDetails = with(parcel) {
            // The non-null reads throw if the parcel holds null where a non-null string belongs,
            // which happens when the read order drifts from the write order.
            ClubsCtaDetails(
                clubId = readString()!!,
                iconUrl = readString()!!,
                clubName = readString()!!,
                loyaltyName = when (readInt() == 0) {
                    // A 0 flag means writeToParcel wrote nothing after it for this field, so no
                    // string is read.
                    true -> null
                    else -> LoyaltyProgram.valueOf(readString()!!)
                },
                primaryColor = readString()!!,
                accentColor = readString()!!,
                headerImageUrl = readString(),
                memberImageUrls = createStringArrayList(),
                memberCount = readString()!!,
                offerCount = readInt(),
                offerBoltUrl = readString()!!,
                buttonText = readString()!!,
                offers = when (readInt() == 0) {
                    true -> null
                    else -> List(readInt()) { Offer.CREATOR.createFromParcel(parcel) } // reading in Offer list
                },
                milestoneData = when (readInt() == 0) {
                    true -> null
                    else -> MilestoneProgressData.CREATOR.createFromParcel(parcel) // reading in MilestoneProgressData
                },
                offersText = readString()!!,
                greenCheckmarkUrl = readString()!!,
                offerLockUrl = readString()!!,
                isInClub = (readInt() != 0),
                deeplink = readString()!!,
            )
        }

        /**
         * The Parcelable contract uses this for typed arrays, and its slots start out null.
         */
        override fun newArray(size: Int): Array<ClubsCtaDetails?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * The Android Parcelable lookup expects a static CREATOR field on the class, which
         * JvmField provides.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ClubsCtaDetails> = CtaDetailsCreator()

        @JvmField
        val EMPTY = ClubsCtaDetails(
            clubId = "",
            iconUrl = "",
            clubName = "",
            loyaltyName = null,
            primaryColor = "",
            accentColor = "",
            headerImageUrl = null,
            memberImageUrls = null,
            memberCount = "",
            offerCount = 0,
            offerBoltUrl = "",
            buttonText = "",
            offers = null,
            milestoneData = null,
            offersText = "",
            greenCheckmarkUrl = "",
            offerLockUrl = "",
            isInClub = false,
            deeplink = ""
        )
    }
}
