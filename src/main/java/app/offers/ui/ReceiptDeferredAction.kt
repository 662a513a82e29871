/*
 * Runs a stored target as one of four callbacks. Mode 0 calls it with no argument, 1 calls it with
 * null, 2 reads a position, and any other mode sets needToRefreshSocial in a view model's
 * memcache.
 */
package app.offers.ui

import app.social.viewmodels.SocialProfileViewModel

// One class backs several small callbacks; mode picks which one runs.
internal class ReceiptDeferredAction(private val mode: Int, private val target: Any) : () -> Any {
    override operator fun invoke(): Any {
        return when (mode) {
            0 -> (target as () -> Unit).invoke()
            1 -> (target as (Any?) -> Unit).invoke(null)
            // A null position falls back to Offset.Unspecified, so this mode never returns null.
            2 -> ((target as PositionState).position.value as Offset?)
                ?: Offset.Unspecified
            else -> {
                (target as SocialProfileViewModel).memcache.put("needToRefreshSocial",
                    true)
                Unit
            }
        }
    }
}
