/*
 * Hosts the Compose email sign-up screen inside a fragment and forwards account-creation attempts.
 * The screen's back action navigates up through the navigation controller, and its privacy-policy
 * action posts an OpenWebPageEvent with the title and URL on the default EventBus.
 */
package com.lanlevan.lanlevan.auth.fragments

import account.UserCreatedAttemptEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.findNavController
import base.BaseFragment
import com.lanlevan.lanlevan.models.auth.UserAuthenticationMethod
import events.OpenWebPageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import signup.EmailSignUpScreen

class EmailSignUpComposeFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is released when the fragment's view lifecycle is destroyed, not
            // merely when the view detaches, so it follows the fragment's view and not transient
            // window changes.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
            EmailSignUpScreen(
                    navigationAction = findNavController()::navigateUp,
                    launchPrivacyPolicy = { title, url ->
                        EventBus.getDefault().post(OpenWebPageEvent(title, url))
                    }
                )
            }
        }
    }

    @Subscribe
    fun onUserCreatedAttempt(event: UserCreatedAttemptEvent) {
        // EventBus delivers this only while the fragment is registered as a subscriber; it passes
        // the event's user to the account-creation handler, tagged with the EMAIL method.
        accountCreationHandler().onUserCreated(event.user, UserAuthenticationMethod.EMAIL, true)
    }
}
