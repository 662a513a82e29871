/*
 * Holds the navigation arguments for a reaction list screen and rebuilds them from a Bundle.
 * fromBundle reads each value under its Bundle key, and falls back to the same defaults the
 * constructor declares. For the first two values the key differs from the property name
 * (content_id, reaction_count). Only the content id is required, and a missing or null one throws
 * IllegalArgumentException.
 */
package app.hilt

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lanlevan.lanlevan.social.metrics.ReactionListLaunchSource
import java.io.Serializable

data class ReactionListComposeFragmentArgs(
    val contentId: String,
    val reactionCount: Int = 0,
    val isLorriTecFlow: Boolean = false,
    val isOfferReactionsFlow: Boolean = false,
    val launchSource: ReactionListLaunchSource = ReactionListLaunchSource.FEED,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReactionListComposeFragmentArgs {
            // Set before any value is read, so that a Parcelable or Serializable launch source
            // stored in the bundle can be unmarshalled with this app's classes.
            bundle.classLoader = ReactionListComposeFragmentArgs::class.java.getClassLoader()
            val __contentId: String?
            if (bundle.containsKey("content_id")) {
                __contentId = bundle.getString("content_id")
                if (__contentId == null) {
                    throw IllegalArgumentException("Argument \"content_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"content_id\" is missing and does not have an android:defaultValue")
            }
            val __reactionCount: Int
            // The flags and the count below take the stored value whenever the key is present, so
            // a stored 0 or false is kept as given.
            if (bundle.containsKey("reaction_count")) {
                __reactionCount = bundle.getInt("reaction_count")
            } else {
                __reactionCount = 0
            }
            val __isLorriTecFlow: Boolean
            if (bundle.containsKey("isLorriTecFlow")) {
                __isLorriTecFlow = bundle.getBoolean("isLorriTecFlow")
            } else {
                __isLorriTecFlow = false
            }
            val __isOfferReactionsFlow: Boolean
            if (bundle.containsKey("isOfferReactionsFlow")) {
                __isOfferReactionsFlow = bundle.getBoolean("isOfferReactionsFlow")
            } else {
                __isOfferReactionsFlow = false
            }
            val __launchSource: ReactionListLaunchSource
            if (bundle.containsKey("launchSource")) {
                // Enums pass this check because every Java enum is Serializable; a type that is
                // neither throws UnsupportedOperationException even when the key exists.
                if (Parcelable::class.java.isAssignableFrom(ReactionListLaunchSource::class.java) ||
                    Serializable::class.java.isAssignableFrom(ReactionListLaunchSource::class.java)
                ) {
                    // An explicit null under the key throws rather than falling back to FEED,
                    // which is used only when the key is absent.
                    __launchSource = bundle.get("launchSource") as ReactionListLaunchSource?
                        ?: throw IllegalArgumentException("Argument \"launchSource\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(ReactionListLaunchSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __launchSource = ReactionListLaunchSource.FEED
            }
            return ReactionListComposeFragmentArgs(
                contentId = __contentId,
                reactionCount = __reactionCount,
                isLorriTecFlow = __isLorriTecFlow,
                isOfferReactionsFlow = __isOfferReactionsFlow,
                launchSource = __launchSource,
            )
        }
    }
}
