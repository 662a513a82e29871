/*
 * Holds a nullable name and type pair that can be parsed from JSON and passed between Android
 * components as a Parcelable. writeToParcel and CREATOR must keep the same field order, name then
 * type, because a Parcel is read by position. Equality and hashing cover both fields; two null
 * values count as equal, and a null value hashes to 0.
 */
package com.lanlevan.lanlevan.models.friends

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReceiptActivityFeedItemStore(
    val name: String?,
    val type: String?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(type)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReceiptActivityFeedItemStore) return false

        if (name != other.name) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        // The fields are combined with a multiplier of 31; for example, a null name and a type of
        // "a" give 0 * 31 + 97 = 97.
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ReceiptActivityFeedItemStore(name=$name, type=$type)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReceiptActivityFeedItemStore> = object : Parcelable.Creator<ReceiptActivityFeedItemStore> {
            override fun createFromParcel(parcel: Parcel): ReceiptActivityFeedItemStore {
                return ReceiptActivityFeedItemStore(
                        name = parcel.readString(),
                        type = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ReceiptActivityFeedItemStore?> {
                return arrayOfNulls(size)
            }
        }
    }
}
