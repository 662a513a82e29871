/*
 * Turns a String callback into a no-argument action. Invoking it casts the held event to
 * ToDeeplink, which throws for any other subtype, and then forwards the event's deeplink.
 */
package callbacks

import videoads.VideoAdEvent

class StringPayloadAction(private val onString: (String) -> Unit, private val holder: VideoAdEvent) :
    () -> Unit {

    override fun invoke() {
        holder as VideoAdEvent.ToDeeplink
        onString(holder.deeplink)
    }
}
