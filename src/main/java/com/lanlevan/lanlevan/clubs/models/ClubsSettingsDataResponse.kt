/*
 * Holds the club settings screen's data: the toolbar title, the club identifier and prefix, the
 * opt-out button and its dialog, a how-it-works block and a list of legal links. It is read from
 * JSON through a Moshi-generated adapter and passed between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, letting each nested model write its own fields
 * in place. CREATOR reads them back in exactly that order, so any change to one side must be
 * mirrored on the other.
 */
package com.lanlevan.lanlevan.clubs.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClubsSettingsDataResponse(
    val clubIdentifier: String,
    val clubPrefix: String,
    val optOutButtonText: String,
    val optOutDialog: OptOutDialogData,
    val toolbarTitleText: String,
    val howItWorksInfo: ClubsHowItWorksInfo,
    val legalItems: List<LegalTextItem>
) : Parcelable {

    /**
     * The nested models write no type marker or null flag, so CREATOR must call each matching
     * nested CREATOR at the same point in the stream.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clubIdentifier)
        parcel.writeString(clubPrefix)
        parcel.writeString(optOutButtonText)
        optOutDialog.writeToParcel(parcel, flags)
        parcel.writeString(toolbarTitleText)
        howItWorksInfo.writeToParcel(parcel, flags)
        // Size first, then each item written in place without a type marker
        parcel.writeInt(legalItems.size)
        // Each item writes its own text and url, so a list of three items adds one int and six
        // strings to the parcel.
        for (item in legalItems) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ClubsSettingsDataResponse> {
            // Each `!!` throws if the parcel holds a null string at that position, so data that is
            // out of order fails here rather than producing a half-filled object.
            override fun createFromParcel(parcel: Parcel): ClubsSettingsDataResponse {
                val clubIdentifier = parcel.readString()!!
                val clubPrefix = parcel.readString()!!
                val optOutButtonText = parcel.readString()!!
                val optOutDialog = OptOutDialogData.CREATOR.createFromParcel(parcel)
                val toolbarTitleText = parcel.readString()!!
                val howItWorksInfo = ClubsHowItWorksInfo.CREATOR.createFromParcel(parcel)
                // The count written before the items tells the loop below how many nested
                // LegalTextItem reads to make; a count of zero gives an empty list.
                val size = parcel.readInt()
                val legalItems = ArrayList<LegalTextItem>(size)
                repeat(size) {
                    legalItems.add(LegalTextItem.CREATOR.createFromParcel(parcel))
                }
                return ClubsSettingsDataResponse(
                    clubIdentifier,
                    clubPrefix,
                    optOutButtonText,
                    optOutDialog,
                    toolbarTitleText,
                    howItWorksInfo,
                    legalItems
                )
            }

            // Part of the Parcelable.Creator contract; the array starts filled with nulls for the
            // framework to populate.
            override fun newArray(size: Int): Array<ClubsSettingsDataResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
