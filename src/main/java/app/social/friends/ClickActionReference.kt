/*
 * Turns one receiver into a click callback whose effect depends on the receiver's runtime type. It
 * can dismiss the friend-request sheet, emit a navigate-up event, clear unread support tickets and
 * open My Tickets, or take a scanner picture. Any other receiver is treated as a GameViewModel and
 * plays a tick sound with a haptic tick.
 */
package app.social.friends

import app.celebration.HapticPresets
import app.celebration.SoundOptions
import app.dailyreward.GameViewModel
import app.helpcenter2.HelpCenterComposeViewModel
import app.helpcenter3.HelpCenterDestination
import app.scan.viewmodels.ScantronViewModel
import app.social.state.FriendRequestBottomSheetState
import app.social.viewmodels.FriendRequestViewModel
import app.support.zendesk.markTicketsViewed
import zenvidex.NavigationEvent
import zenvidex.SweepsResultsViewModel
import com.lanlevan.lanlevan.R

class ClickActionReference(private val receiver: Any) : Function0<Unit> {
    override fun invoke() {
        when (receiver) {
            is FriendRequestViewModel -> {
                val flow = receiver._buttonStateFlow
                val state = FriendRequestBottomSheetState.DismissSheet
                // Only the button state flow changes here; no connection action is started.
                flow.value = state
            }
            is SweepsResultsViewModel -> {
                receiver.navigationEvents.value = NavigationEvent.NavigateUp
            }
            is HelpCenterComposeViewModel -> {
                val ticketManager = receiver.supportTicketManager
                // Tickets are marked viewed in storage and the unread count is set to zero before
                // the destination changes. This keeps both records in agreement when My Tickets
                // opens.
                markTicketsViewed(ticketManager.storage)
                ticketManager.setUnreadTicketCount(0)
                receiver.mutableState.value = HelpCenterDestination.MyTicketsDestination
            }
            is ScantronViewModel -> {
                receiver.takePicture()
            }
            else -> {
                // This cast throws ClassCastException for a receiver of any type not matched
                // above.
                val gameViewModel = receiver as GameViewModel
                // The sound options are passed exactly as written, and the same tick sound and
                // haptic preset play on every call.
                val options = SoundOptions(0, 0, 27)
                gameViewModel.soundPlayer.play(R.raw.spinner_tick, options)
                gameViewModel.hapticFeedback.perform(HapticPresets.tileTick)
            }
        }
    }
}
