/*
 * Bundles a UserState with the list of its components that changed, and flattens both into a
 * Parcel. Writing and reading must follow the same order: first the UserState's own fields, then a
 * component count, then one name string per component.
 */
package com.ixtaren.pilgrim

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class PilgrimSdkUserStateNotification(
    val userState: UserState,
    val changedComponents: List<UserState.Component>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        userState.writeToParcel(parcel, flags)

        val componentCount = changedComponents.size
        // The count goes first so the creator knows how many names to read. For example, two
        // changed components give 2 followed by two strings.
        parcel.writeInt(componentCount)
        for (c in changedComponents) {
            parcel.writeString(c.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PilgrimSdkUserStateNotification> =
            object : Parcelable.Creator<PilgrimSdkUserStateNotification> {
                override fun createFromParcel(parcel: Parcel): PilgrimSdkUserStateNotification {
                    val userState = UserState.CREATOR.createFromParcel(parcel)

                    val componentCount = parcel.readInt()
                    val changedComponents = arrayListOf<UserState.Component>()
                    for (i in 0 until componentCount) {
                        // valueOf throws IllegalArgumentException for a name that matches no
                        // Component constant, and !! fails on a null string.
                        changedComponents += UserState.Component.valueOf(parcel.readString()!!)
                    }

                    return PilgrimSdkUserStateNotification(userState, changedComponents)
                }

                override fun newArray(size: Int): Array<PilgrimSdkUserStateNotification?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
