/*
 * Click handler for a brand item on the clubs landing screen. It builds a click event from the
 * item's id, placement index and name plus the tracking context, with CLUBS_LANDING as the source,
 * and sends it.
 */
package app.clubs.ui

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ClubsLandingClickAction(
    @JvmField val viewModel: ComposeImpressionEvent,
    @JvmField val state: ClubsBrandItem,
    @JvmField val config: ClubsTrackingContext,
    @JvmField val onSelect: (String?) -> Unit
) : Lambda<Unit>(0), Function0<Unit> {

    override operator fun invoke() {
        this.viewModel.createClickEvent.invoke(
            this.state.id,
            this.config.source,
            this.config.section,
            this.config.subsection,
            this.config.variant,
            ImpressionSource.CLUBS_LANDING,
            this.config.target,
            this.state.placement.index(),
            this.state.name
        ).send()

        // This runs only after send returns, so a throw while building or sending the event skips
        // it; the deeplink may be null.
        this.onSelect.invoke(
            this.state.deeplink
        )
    }
}
