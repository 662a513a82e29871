/*
 * Logs a clubs call-to-action click event and then forwards the click to a navigation callback.
 */
package app.clubs.ui

import app.club.events.ClubsCtaClickEvent
import app.clubs.model.ClubCta
import impressions.ImpressionSource

class ClubSelectedHandler(
    private val club: ClubCta,
    private val position: Int,
    private val impressionSource: ImpressionSource,
    private val entryPoint: String,
    private val extras: Map<String, Any>,
    private val onNavigate: (String, Boolean) -> Unit,
) : (String, Boolean) -> Unit {
    override fun invoke(clubId: String, isEnrolled: Boolean) {
        // The event's fields come from the club and position fixed at construction, not from the
        // invoked arguments, and it is logged before onNavigate runs.
        ClubsCtaClickEvent(
            clubId = club.clubId,
            clubName = club.clubName,
            position = position,
            impressionSource = impressionSource,
            entryPoint = entryPoint,
            isEnrolled = club.isEnrolled,
            extraMetadata = extras,
        ).log()
        onNavigate(clubId, isEnrolled)
    }
}
