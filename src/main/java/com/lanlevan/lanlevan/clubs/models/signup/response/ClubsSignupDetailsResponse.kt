/*
 * Carries a club's signup details as an immutable value that can be decoded from JSON and passed
 * through Android Parcels. writeToParcel writes six strings and then two optional sections, each
 * preceded by a presence flag. CREATOR.createFromParcel reads them back in exactly that order, so
 * the two methods must change together.
 */
package com.lanlevan.lanlevan.clubs.models.signup.response

import android.os.Parcel
import android.os.Parcelable
import com.lanlevan.lanlevan.clubs.models.LegalText
import signupprompt.ClubsSignupPrompt
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClubsSignupDetailsResponse(
    val clubId: String,
    val clubIdentifier: String,
    val clubPrefix: String,
    val logoUrl: String,
    val color: String,
    val headerImageUrl: String,
    val legalText: LegalText? = null,
    val optInPrompts: List<ClubsSignupPrompt>? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ClubsSignupDetailsResponse> {

            // Each readString result is force-unwrapped, so a parcel holding null for any of the
            // six strings makes unparceling throw.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): ClubsSignupDetailsResponse =
                ClubsSignupDetailsResponse(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt().let {
                        // A flag of 0 means legalText was null when written; otherwise the
                        // LegalText body follows directly and is read by its own CREATOR.
                        when (it == 0) {
                            true -> null
                            false -> LegalText.CREATOR.createFromParcel(source)
                        }
                    },
                    if (source.readInt() == 0) null else mutableListOf<ClubsSignupPrompt?>().apply {
                        repeat(source.readInt()) {
                            add(source.readParcelable<ClubsSignupPrompt>(ClubsSignupDetailsResponse::class.java.classLoader))
                        }
                    } as List<ClubsSignupPrompt>
                )

            override fun newArray(size: Int): Array<ClubsSignupDetailsResponse?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Fields go out in constructor order, and each optional gets an int of 1 or 0 first so the
     * reader can tell null from present.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(clubId)
        dest.writeString(clubIdentifier)
        dest.writeString(clubPrefix)
        dest.writeString(logoUrl)
        dest.writeString(color)
        dest.writeString(headerImageUrl)
        when {
            legalText == null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                legalText.writeToParcel(dest, flags)
            }
        }
        when {
            optInPrompts == null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(optInPrompts.size)
                optInPrompts.forEach {
                    // writeParcelable records each prompt's class along with its data, which is
                    // why the reader passes a class loader.
                    dest.writeParcelable(it, flags)
                }
            }
        }
    }
}
