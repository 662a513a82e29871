/*
 * Three-argument function with two uses, chosen by variant. Variant 0 is a measure block: it
 * measures the child with the given constraints, gives the layout the child's size, and places the
 * child through GraphicsLayerLambda with the z-index held by viewModel. Any other variant takes an
 * offer id, a position and a selected sort, and navigates from the Discover fragment to the offer
 * detail screen with the slide-right options.
 */
package app.animation3

import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.discover.views.fragments.DiscoverFragment
import androidx.compose.ui.unit.Constraints
import impressions.ImpressionSource
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.navigation.fragment.NavHostFragment as FragmentNavLookup
import app.navigation.MainTabNavigator

class OfferPreviewTapListener(
    @JvmField val viewModel: Any?,
    @JvmField val variant: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val measureScope = p1 as MeasureScope
                val placeable = (p2 as Measurable).measure(p3 as Constraints)
                val placement = GraphicsLayerLambda(placeable, viewModel as ZIndexHolder)
                // The layout takes exactly the measured width and height, so this wrapper adds no
                // space around the child.
                return measureScope.layout(placeable.width, placeable.height) { placement(this) }
            }
            else -> {
                val offerId = p1 as String
                // Any Number is accepted here and truncated to Int.
                val position = (p2 as Number).toInt()
                val selectedSort = p3 as String
                // viewModel must be a DiscoverFragment for this variant and a ZIndexHolder for
                // variant 0. A mismatch fails at the cast.
                val fragment = viewModel as DiscoverFragment
                // The fifth argument of the action (deeplink) keeps its default value.
                FragmentNavLookup.findNavController(fragment).navigate(
                    NavGraphMainDirections.offerDetailAction(
                        position,
                        offerId,
                        selectedSort,
                        ImpressionSource.DISCOVER.screenName
                    ),
                    MainTabNavigator.slideRightOptions
                )
                return Unit
            }
        }
    }
}
