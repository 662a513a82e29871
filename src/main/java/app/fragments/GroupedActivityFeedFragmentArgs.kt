/*
 * Rebuilds the navigation arguments for a grouped activity feed from a Bundle. fromBundle reads
 * five keys in a fixed order: userId, relationshipStatus, groupedActivityIds, title,
 * navigationSource. It stops with an exception at the first bad one, so a bundle reports only its
 * first problem. Three keys are required. relationshipStatus and navigationSource fall back to
 * defaults when absent, and title is the only value allowed to be null.
 */
package app.fragments

import android.os.Bundle
import android.os.Parcelable
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.lanlevan.lanlevan.social.viewmodels.GroupedActivityFeedViewModel
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * As a data class with an Array property, equals and hashCode compare groupedActivityIds by array
 * identity, so two instances built from separate arrays with equal contents are not equal.
 */
data class GroupedActivityFeedFragmentArgs(
    val userId: String,
    val groupedActivityIds: Array<String>,
    val title: String?,
    val relationshipStatus: FriendsConnectionStatus,
    val navigationSource: GroupedActivityFeedViewModel.GroupedActivityFeedNavigationSource
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GroupedActivityFeedFragmentArgs {
            // Set before any read so enum, Parcelable or Serializable values stored in the bundle
            // are loaded with this class's loader.
            bundle.classLoader = GroupedActivityFeedFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("userId")) {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            } else {
                val userId: String = bundle.getString("userId") ?:
                        throw IllegalArgumentException(
                            "Argument \"userId\" is marked as non-null but was passed a null value.")
                val relationshipStatus: FriendsConnectionStatus
                // relationshipStatus is optional: a missing key yields NONE, but a key that is
                // present with a null value throws rather than falling back.
                if (bundle.containsKey("relationshipStatus")) {
                    // Guards the untyped bundle.get below. An enum class passes because every Java
                    // enum is Serializable, while a type that is neither Parcelable nor
                    // Serializable fails before the bundle is read.
                    if (!Parcelable::class.java.isAssignableFrom(FriendsConnectionStatus::class.java)) {
                        if (!Serializable::class.java.isAssignableFrom(FriendsConnectionStatus::class.java)) {
                            throw UnsupportedOperationException(
                                "${FriendsConnectionStatus::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                        }
                    }
                    // A stored value of another type makes this cast throw ClassCastException
                    // instead of IllegalArgumentException.
                    relationshipStatus = bundle.get("relationshipStatus") as FriendsConnectionStatus? ?:
                            throw IllegalArgumentException(
                                "Argument \"relationshipStatus\" is marked as non-null but was passed a null value.")
                } else {
                    relationshipStatus = FriendsConnectionStatus.NONE
                }
                // Checked after relationshipStatus, so a bad relationshipStatus is the error
                // reported even when groupedActivityIds is also missing.
                if (!bundle.containsKey("groupedActivityIds")) {
                    throw IllegalArgumentException("Required argument \"groupedActivityIds\" is missing and does not have an android:defaultValue")
                } else {
                    val groupedActivityIds: Array<String> = bundle.getStringArray("groupedActivityIds") ?:
                            throw IllegalArgumentException(
                                "Argument \"groupedActivityIds\" is marked as non-null but was passed a null value.")
                    if (!bundle.containsKey("title")) {
                        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
                    } else {
                        val title: String? = bundle.getString("title")
                        val navigationSource: GroupedActivityFeedViewModel.GroupedActivityFeedNavigationSource
                        // Follows the same optional pattern as relationshipStatus: an absent key
                        // gives FRIENDS_ACTIVITY_FEED, and a key present with null throws.
                        if (bundle.containsKey("navigationSource")) {
                            if (!Parcelable::class.java.isAssignableFrom(GroupedActivityFeedViewModel.GroupedActivityFeedNavigationSource::class.java)) {
                                if (!Serializable::class.java.isAssignableFrom(GroupedActivityFeedViewModel.GroupedActivityFeedNavigationSource::class.java)) {
                                    throw UnsupportedOperationException(
                                        "${GroupedActivityFeedViewModel.GroupedActivityFeedNavigationSource::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                                }
                            }
                            navigationSource = bundle.get("navigationSource") as
                                    GroupedActivityFeedViewModel.GroupedActivityFeedNavigationSource?
                                ?: throw IllegalArgumentException(
                                    "Argument \"navigationSource\" is marked as non-null but was passed a null value.")
                        } else {
                            navigationSource = GroupedActivityFeedViewModel.GroupedActivityFeedNavigationSource.FRIENDS_ACTIVITY_FEED
                        }
                        return GroupedActivityFeedFragmentArgs(
                            userId, groupedActivityIds, title,
                            relationshipStatus, navigationSource)
                    }
                }
            }
        }
    }
}
