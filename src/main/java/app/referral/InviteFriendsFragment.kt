/*
 * Shows the invite-friends entry screen in a Compose view and passes it only the entry point.
 * Unlike the bottom sheet, it wires no share or referral callbacks here.
 */
package app.referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.reset.InviteFriendsEntryScreen
import com.lanlevan.lanlevan.referral.views.fragments.InviteFriendsEntryPoint

/**
 * Fragment that renders the Invite Friends entry/landing experience.
 * The entry point argument is deserialized from the navigation bundle.
 */
class InviteFriendsFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Falls back to UNKNOWN when there are no arguments or the stored value is not an
        // InviteFriendsEntryPoint.
        val entryPoint = arguments?.getSerializable("ENTRY_POINT") as? InviteFriendsEntryPoint
            ?: InviteFriendsEntryPoint.UNKNOWN
        return ComposeView(requireContext()).apply {
            // Keeps the composition alive until the view's lifecycle owner is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                InviteFriendsEntryScreen(entryPoint = entryPoint)
            }
        }
    }
}
