/*
 * Reads the entry point from the fragment arguments and hands the screen four callbacks. Each
 * callback posts an event on the default EventBus, so clicks reach listeners elsewhere rather than
 * this fragment.
 */
package app.referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.referral.ui.InviteFriendsScreen
import com.lanlevan.lanlevan.referral.views.fragments.InviteFriendsEntryPoint

/**
 * Fragment that hosts [InviteFriendsScreen] inside a [ComposeView], wiring the share
 * and referral-code actions.
 */
class InviteFriendsBottomSheet : HiltFragmentBase() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A missing bundle, a missing key or a value of another type falls back to UNKNOWN instead
        // of throwing.
        val entryPoint = arguments?.getSerializable("ENTRY_POINT") as? InviteFriendsEntryPoint
            ?: InviteFriendsEntryPoint.UNKNOWN
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so the
            // composition follows the fragment view rather than the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The screen has no back handling of its own; the host handles back.
                InviteFriendsScreen(
                    entryPoint = entryPoint,
                    onShareWithTextClicked = TextShareAction,
                    onShareWithEmailClicked = EmailShareAction,
                    onShareClicked = ShareAction,
                    onEnterReferralCodeClicked = ReferralEntryAction,
                )
            }
        }
    }
}
