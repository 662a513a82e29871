/*
 * Turns a String callback into a no-argument action. Invoking it casts the held event to ToOffer,
 * which throws otherwise, and then passes the event's offerId.
 */
package callbacks

import videoads.VideoAdEvent

class StringValueAction(private val onValue: (String) -> Unit, private val holder: VideoAdEvent) :
    () -> Unit {

    override fun invoke() {
        holder as VideoAdEvent.ToOffer
        onValue(holder.offerId)
    }
}
