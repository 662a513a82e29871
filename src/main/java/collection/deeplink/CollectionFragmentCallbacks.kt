package collection.deeplink

import app.events4.DoDeepLinkEvent
import org.greenrobot.eventbus.EventBus

/**
 * `(String) -> Unit` callback of the collection detail screen: publishes a deep link event. The drug
 * sheet's half of this R8-merged class stands in callbacks.CollectionFragmentCallbacks, where its
 * caller imports it.
 */
class CollectionFragmentCallbacks(private val fragment: Any) : (String) -> Unit {

    /**
     * Never reads the fragment. Invoking only publishes the deep link event with the given string.
     */
    override fun invoke(p0: String) {
        EventBus.getDefault().post(DoDeepLinkEvent(p0, 6))
    }
}
