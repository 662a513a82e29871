/*
 * Turns a Bundle callback into a no-argument action. Invoking it casts the held event to
 * ToFetchPlay, which throws ClassCastException for any other subtype, and then forwards the
 * event's navBundle.
 */
package callbacks

import android.os.Bundle
import videoads.VideoAdEvent

class BundleValueAction(private val onBundle: (Bundle) -> Unit, private val holder: VideoAdEvent) :
    () -> Unit {

    override fun invoke() {
        holder as VideoAdEvent.ToFetchPlay
        onBundle(holder.navBundle)
    }
}
