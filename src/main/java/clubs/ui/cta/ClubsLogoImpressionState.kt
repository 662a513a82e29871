/*
 * Bundles an impression event with an optional key for it.
 */
package clubs.ui.cta

import impressions.ImpressionEvent

/**
 * impressionKey may be null, so callers must handle a missing key.
 */
data class ClubsLogoImpressionState(
    val impressionEvent: ImpressionEvent,
    val impressionKey: String?
)
