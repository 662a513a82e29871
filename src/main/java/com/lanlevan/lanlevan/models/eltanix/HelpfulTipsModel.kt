/*
 * Carries one tip's id, title and subtitle, with value equality and a Parcel form so it can be
 * passed between Android components. All three properties are non-null, and Moshi can build the
 * object from JSON.
 */
package com.lanlevan.lanlevan.models.eltanix

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HelpfulTipsModel(
    val id: Int,
    val title: String,
    val subtitle: String
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HelpfulTipsModel) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false

        return true
    }

    /**
     * Starts from id itself and then folds in the two string hashes with the multiply-by-31 step,
     * which keeps the result consistent with equals.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        return result
    }

    override fun toString(): String {
        return "HelpfulTipsModel(id=$id, title=$title, subtitle=$subtitle)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id, title and subtitle in that order. createFromParcel reads them back in the same
     * order, so the two methods must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(subtitle)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android requires.
     * The !! reads do not fail on data produced by writeToParcel, because the title and subtitle
     * it writes are never null.
     */
    companion object CREATOR : Parcelable.Creator<HelpfulTipsModel> {
        override fun createFromParcel(parcel: Parcel): HelpfulTipsModel {
            return HelpfulTipsModel(
                id = parcel.readInt(),
                title = parcel.readString()!!,
                subtitle = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HelpfulTipsModel?> {
            return arrayOfNulls(size)
        }
    }
}
