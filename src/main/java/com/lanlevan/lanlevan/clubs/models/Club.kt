/*
 * Holds a club's display, branding and scheduling data, which Moshi reads from JSON and Android
 * passes between components as a Parcelable. writeToParcel and ClubParcelCreator.createFromParcel
 * form a matched pair. Fields go out and come back in one fixed order, so adding, removing or
 * reordering a field must change both sides together. Each nullable nested object and the link
 * list is preceded by an int flag, 1 when present and 0 when null, which the reader checks before
 * reading further.
 */
package com.lanlevan.lanlevan.clubs.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class Club(
    val clubId: String,
    val createdBy: String,
    val clubName: String,
    val logo: String,
    val primaryColor: String,
    val primaryDark: String,
    val lightAccent: String,
    val bannerImage: String,
    val cardImage: String? = null,
    val signUpBackgroundStyle: ClubBackgroundStyle,
    val signUpBackgroundImage: String,
    val associatedBrands: List<String>?,
    val cpgId: String,
    val lastUpdatedAt: DateTime,
    val becomesActiveAt: DateTime,
    val legalText: LegalText?,
    val hasDeepLinks: Boolean,
    val avatarImages: List<String>? = null,
    val memberCount: String? = null,
    val legacy: Legacy?,
    val clubLinks: List<ClubsLink>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Club> = ClubParcelCreator()

        /**
         * Fallback instance with empty strings, no optional data and the GRADIENT style, with both
         * timestamps set to the current time when the companion object is first loaded.
         */
        @JvmStatic
        val placeholder = Club(
            clubId = "",
            createdBy = "",
            clubName = "",
            logo = "",
            primaryColor = "",
            primaryDark = "",
            lightAccent = "",
            bannerImage = "",
            signUpBackgroundStyle = ClubBackgroundStyle.GRADIENT,
            signUpBackgroundImage = "",
            lastUpdatedAt = DateTime(),
            becomesActiveAt = DateTime(),
            hasDeepLinks = false,
            legalText = null,
            associatedBrands = null,
            cpgId = "",
            legacy = null
        )
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(clubId)
        dest.writeString(createdBy)
        dest.writeString(clubName)
        dest.writeString(logo)
        dest.writeString(primaryColor)
        dest.writeString(primaryDark)
        dest.writeString(lightAccent)
        dest.writeString(bannerImage)
        dest.writeString(cardImage)
        // The enum is written by name, and createFromParcel rebuilds it with valueOf, which throws
        // if no constant has that name.
        dest.writeString(signUpBackgroundStyle.name)
        dest.writeString(signUpBackgroundImage)
        // writeStringList also accepts null, and createStringArrayList reads that back as null, so
        // this list and avatarImages need no presence flag.
        dest.writeStringList(associatedBrands)
        dest.writeString(cpgId)
        // Joda DateTime is Serializable, so both timestamps travel through Java serialization and
        // are cast back to DateTime on read.
        dest.writeSerializable(lastUpdatedAt)
        dest.writeSerializable(becomesActiveAt)
        // For example, a null legalText writes only 0, while a present one writes 1 followed by
        // its own fields.
        legalText?.let {
            dest.writeInt(1)
            legalText.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeInt(if (hasDeepLinks) 1 else 0)
        dest.writeStringList(avatarImages)
        dest.writeString(memberCount)
        legacy?.let {
            dest.writeInt(1)
            legacy.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        // Present links are written as flag 1, then the count, then each link. For example, two
        // links give 1, 2, link, link, and absent links give just 0.
        clubLinks?.let {
            dest.writeInt(1)
            dest.writeInt(clubLinks.size)
            clubLinks.forEach {
                it.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
    }

    class ClubParcelCreator : Parcelable.Creator<Club> {
        override fun createFromParcel(source: Parcel): Club {
            // Arguments are positional and must follow the write order exactly. Each
            // readString()!! relies on its field being a non-null type, so writeToParcel never
            // wrote null there.
            return Club(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                ClubBackgroundStyle.valueOf(source.readString()!!),
                source.readString()!!,
                source.createStringArrayList(),
                source.readString()!!,
                source.readSerializable() as DateTime,
                source.readSerializable() as DateTime,
                if (source.readInt() == 0) null else LegalText.CREATOR.createFromParcel(source),
                (source.readInt() != 0),
                source.createStringArrayList(),
                source.readString(),
                if (source.readInt() == 0) null else Legacy.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else readClubLinks(source)
            )
        }

        override fun newArray(size: Int): Array<Club?> = arrayOfNulls(size)

        /**
         * Reads the count written after the presence flag, then that many ClubsLink entries in
         * order, into a list presized to that count.
         */
        private fun readClubLinks(source: Parcel): List<ClubsLink> {
            val size = source.readInt()
            val tempList = ArrayList<ClubsLink>(size)
            repeat(size) {
                tempList.add(ClubsLink.CREATOR.createFromParcel(source))
            }
            return tempList
        }
    }
}
