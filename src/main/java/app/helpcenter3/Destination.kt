/*
 * Two destinations: the landing screen and a screen for a given URL.
 */
package app.helpcenter3

sealed interface Destination {
    data object Landing : Destination
    data class ShowUrl(val url: String) : Destination
}
