package app.animation3

import accessibility.SemanticsHelper
import accessibility.SettingsState
import discover.events.CarouselSpec
import discover.events.CarouselSwipedEvent
import app.ads.carousel.TorraRixItem
import com.lanlevan.lanlevan.discover.views.fragments.DiscoverFragment
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class DiscoverCarouselLambda(
    @JvmField val post: Any?,
    @JvmField val variant: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Variant 0 tests equality with the captured value. Variant 1 applies semantics. Other
        // variants track a carousel swipe.
        when (variant) {
            0 -> return p1 == post
            1 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                SemanticsHelper.setSemantics(receiver, post as SettingsState)
                return Unit
            }
            else -> {
                val item = p1 as TorraRixItem
                val fragment = post as DiscoverFragment
                // Reading the lateinit property fails fast while the analytics are not injected yet.
                fragment.carouselAnalytics
                // A new event is tracked for every swipe, with no extra properties attached.
                CarouselSwipedEvent(item, CarouselSpec.DISCOVER, emptyMap()).track()
                return Unit
            }
        }
    }
}
