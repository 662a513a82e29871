/*
 * Dispatches one-argument calls by kind: back-progress forwarding, converting an animated value
 * into a pixel offset, passing an offer id string to a handler, setting a text property, running a
 * plain action, or triggering a controller.
 */
package app.welbemex

import animation.AnimatedValue
import com.eldatra.data.offers.api.models.OfferId
import com.google.android.gms.internal.measurement.y6_2
import controls.ActionController
import properties.PropertyKeys
import properties.PropertyReceiver
import units.PixelOffset

// Each kind selects one of several small function bodies sharing this class.
public class OfferClickListener(
    @JvmField
    public val target: Any,
    @JvmField
    public val kind: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    public override fun invoke(arg: Any?): Any? {
        val target = this.target
        return when (kind) {
            0 -> {
                val backEvent = arg as BackEventCompat
                val dispatcher = target as BackDispatcher
                var callback = dispatcher.inProgressCallback
                if (callback == null) {
                    // Falls back to the most recently added enabled callback.
                    callback = dispatcher.callbacks.lastOrNull { it.isEnabled }
                }
                // With no in-progress callback and no enabled one, progress events are silently
                // ignored.
                callback?.handleOnBackProgressed(backEvent)
                Unit
            }
            1 -> {
                // The float is truncated toward zero by toInt, so 3.7 becomes 3 before being
                // passed on.
                val offset = y6_2.a(0, ((target as AnimatedValue).currentValue() as Number).toFloat().toInt())
                PixelOffset(offset)
            }
            2 -> {
                // The handler receives the bare String inside the OfferId, not the wrapper.
                val offerId = (arg as OfferId).value
                (target as Function1<String, Any?>).invoke(offerId)
                Unit
            }
            3 -> {
                (arg as PropertyReceiver).set(PropertyKeys.TEXT, target as String)
                Unit
            }
            4 -> {
                (target as Function0<*>).invoke()
                Unit
            }
            else -> {
                (target as ActionController).perform(6)
                // Every branch returns Unit except kind 1, which returns a PixelOffset.
                Unit
            }
        }
    }
}
