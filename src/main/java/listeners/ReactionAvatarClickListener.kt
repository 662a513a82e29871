package listeners

import com.lanlevan.lanlevan.discover.views.fragments.DiscoverFragment

/**
 * An offer's reaction avatars were tapped: opens the offer's reaction list (DiscoverFragment builds it for the Discover
 * graph; [variant] is the R8 merge index the fragment passes, 1 = Discover).
 */
class ReactionAvatarClickListener(private val fragment: DiscoverFragment, private val variant: Int) : (String, Int) -> Unit {
    /**
     * The offer id and reaction count are passed on unchanged; the result is goToReactionList's
     * own.
     */
    override fun invoke(offerId: String, reactionCount: Int) = fragment.goToReactionList(offerId, reactionCount)
}
