package app.animation3

import impressions.ImpressionSource
import org.greenrobot.eventbus.EventBus
import discover.events.CarouselSwipedEvent
import app.ads.carousel.TorraRixItem
import com.lanlevan.lanlevan.discover.views.fragments.DiscoverFragment
import kotlin.jvm.internal.Lambda

class DiscoverCarouselLambda(
    @JvmField val post: Any?,
    @JvmField val variant: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Variant 0 tests equality with the captured value. Other variants track a carousel swipe.
        when (variant) {
            0 -> return p1 == post
            else -> {
                val item = p1 as TorraRixItem
                val fragment = post as DiscoverFragment
                // Reading the lateinit property fails fast while the analytics are not injected yet.
                fragment.navigator
                // A new event is tracked for every swipe, with no extra properties attached.
                EventBus.getDefault().post(CarouselSwipedEvent(item, ImpressionSource.DISCOVER, emptyMap()))
                return Unit
            }
        }
    }
}
