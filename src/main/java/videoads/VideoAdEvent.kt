/*
 * Closed set of events a video ad can raise, from playback ending and back navigation to
 * destinations carrying an id, Bundle or deeplink string.
 */
package videoads

import android.os.Bundle

sealed interface VideoAdEvent {
    data object VideoEnded : VideoAdEvent

    data object ManualNavigation : VideoAdEvent

    data object BackNavigation : VideoAdEvent

    data class ToOffer(
        val offerId: String,
    ) : VideoAdEvent

    data class ToFetchPlay(
        val navBundle: Bundle,
    ) : VideoAdEvent

    data class ToBrands(
        val brandId: String,
    ) : VideoAdEvent

    data class ToDeeplink(
        val deeplink: String,
    ) : VideoAdEvent

    /**
     * Prints as "None" rather than the default data object name.
     */
    data object NoEvent : VideoAdEvent {
        override fun toString(): String = "None"
    }
}
