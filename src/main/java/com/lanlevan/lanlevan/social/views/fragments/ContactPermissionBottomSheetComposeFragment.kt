/*
 * Shows the Compose contact permission sheet inside a bottom sheet fragment with a transparent
 * background. Both callbacks act through the default EventBus. The settings callback posts a
 * navigation event to the contact settings screen, with a pop-up-to target of the social hub
 * fragment. The dismiss callback closes the sheet and then posts a dismissal event for any
 * subscriber.
 */
package com.lanlevan.lanlevan.social.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import bottomsheet.BaseComposeBottomSheetFragment
import bottomsheet.BottomSheetDismissedEvent
import com.lanlevan.lanlevan.SocialTabDirections
import com.lanlevan.lanlevan.hop.R
import contactsui.ContactPermissionBottomSheet
import events.NavigationEvent
import navigation.NavOptionsFactory
import theme.SheetBackground

class ContactPermissionBottomSheetComposeFragment : BaseComposeBottomSheetFragment(background = SheetBackground.Transparent) {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view lifecycle is destroyed rather than when
            // the view detaches, so it lasts exactly as long as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                ContactPermissionBottomSheet(
                    goToContactSettings = {
                        org.greenrobot.eventbus.EventBus.getDefault().post(
                            NavigationEvent(
                                action = SocialTabDirections.actionToContactSettings(),
                                popUpTo = NavOptionsFactory.popUpTo(
                                    R.id.social_hub_fragment,
                                    false
                                )
                            )
                        )
                    },
                    dismissDialog = {
                        dismissAllowingStateLoss()
                        org.greenrobot.eventbus.EventBus.getDefault().post(BottomSheetDismissedEvent())
                    }
                )
            }
        }
    }
}
