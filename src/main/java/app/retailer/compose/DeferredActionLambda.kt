package app.retailer.compose

import app.social.feed.SocialCardViewHolder
import com.lanlevan.lanlevan.fetchlib.views.anim.FetchAnimationView
import retailer.NearbyRetailerPreview

/**
 * Deferred action: either reports a retailer together with its position ([kind] 0) or sets the
 * drawable with the given resource id on an animation view.
 */
class DeferredActionLambda(
    private val objectRef: Int,
    private val kind: Int,
    private val entry: Any,
    private val id: Any
) : Function0<Unit> {

    override fun invoke() {
        // The stored integer serves as the retailer position in branch 0 and as a drawable
        // resource id in the other branch.
        val currentIndex = objectRef
        when (kind) {
            0 -> {
                val action = entry as (NearbyRetailerPreview, Int) -> Unit
                val model = id as NearbyRetailerPreview
                // The callback is given both the retailer and its position in the list.
                action.invoke(model, currentIndex)
            }
            else -> {
                val vmClass = SocialCardViewHolder.HEX_COLOR_REGEX
                (entry as SocialCardViewHolder).javaClass
                val imageView = id as FetchAnimationView
                val drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.context, currentIndex)
                imageView.setImageDrawable(drawable)
            }
        }
    }
}
