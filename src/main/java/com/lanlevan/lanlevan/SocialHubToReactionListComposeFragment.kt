/*
 * Navigation directions with action id 0 whose arguments carry fixed defaults: a null content_id,
 * reaction_count 0, both flow booleans false and a null launchSource. All instances compare equal
 * because there is no state.
 */
package com.lanlevan.lanlevan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.social.metrics.ReactionListLaunchSource
import java.io.Serializable

internal class SocialHubToReactionListComposeFragment : NavDirections {
    override val actionId: Int = 0

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("content_id", null)
            result.putInt("reaction_count", 0)
            result.putBoolean("isLorriTecFlow", false)
            result.putBoolean("isOfferReactionsFlow", false)
            // launchSource is stored with putParcelable or putSerializable, depending on which
            // interface ReactionListLaunchSource implements at runtime. If it implements neither,
            // the key is omitted from the Bundle.
            if (Parcelable::class.java.isAssignableFrom(ReactionListLaunchSource::class.java)) {
                result.putParcelable("launchSource", null as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ReactionListLaunchSource::class.java)) {
                result.putSerializable("launchSource", null as Serializable?)
            }
            return result
        }

    /**
     * The printed names contentId and reactionCount differ from the Bundle keys content_id and
     * reaction_count.
     */
    override fun toString(): String = "SocialHubToReactionListComposeFragment(contentId=null, reactionCount=0, isLorriTecFlow=false, isOfferReactionsFlow=false, launchSource=null)"

    // No state, so type alone decides the hash.
    override fun hashCode(): Int = javaClass.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SocialHubToReactionListComposeFragment) return false
        return true
    }
}
