/*
 * Screen navigation targets: None as the resting value, Back, and a profile deeplink.
 */
package zenvidex

internal sealed interface NavigationEvent {
    data object None : NavigationEvent
    data object Back : NavigationEvent
    data class ViewProfile(val deeplink: String) : NavigationEvent
}
