/*
 * Holds the navigation arguments for the multiple new friends list screen and rebuilds them from a
 * Bundle. fromBundle reads an optional count that defaults to 0 and a required string array. It
 * throws IllegalArgumentException when the array key is absent or maps to null.
 */
package app.hilt

import android.os.Bundle
import androidx.navigation.NavArgs

data class MultipleNewFriendsListComposeFragmentArgs(
        val groupedUserIds: Array<String?>,
        val newFriendsCount: Int = 0
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MultipleNewFriendsListComposeFragmentArgs {
            var newFriendsCount = 0
            bundle.classLoader = MultipleNewFriendsListComposeFragmentArgs::class.java.classLoader
            if (bundle.containsKey("newFriendsCount")) {
                newFriendsCount = bundle.getInt("newFriendsCount")
            }
            if (!bundle.containsKey("groupedUserIds")) throw IllegalArgumentException("Required argument \"groupedUserIds\" is missing and does not have an android:defaultValue")
            @Suppress("UNCHECKED_CAST")
            val groupedUserIds = bundle.getStringArray("groupedUserIds")
                    ?: throw IllegalArgumentException("Argument \"groupedUserIds\" is marked as non-null but was passed a null value.")
            return MultipleNewFriendsListComposeFragmentArgs(groupedUserIds, newFriendsCount)
        }
    }

    override fun hashCode(): Int {
        // Arrays would otherwise hash by identity, so this hashes the array's contents and then
        // mixes in the count. For example, two instances with equal arrays and a count of 2 get
        // the same hash.
        var result = groupedUserIds.contentHashCode()
        result = 31 * result + newFriendsCount
        return result
    }
}
