/*
 * Hosts the OTP help screen in a ComposeView. Navigation arguments supply the launch source and
 * phone number, which a Hilt assisted factory passes into OtpHelpViewModel. The screen's back
 * callback navigates up, and a contact-support effect is posted to the default EventBus while web
 * form effects are ignored.
 */
package com.lanlevan.lanlevan.phoneverification.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import auth.verification.PhoneVerificationEffect
import hilt.fragment.HiltBaseFragment
import hilt.fragment.OtpHelpArgs
import org.greenrobot.eventbus.EventBus
import phoneverification.ui.OtpHelpScreen
import phoneverification.viewmodel.OtpHelpViewModel

/**
 * Fragment hosting the OTP help screen.
 */
class OtpHelpFragment : HiltBaseFragment() {

    /**
     * Read lazily from the fragment's arguments on first access, which happens inside setContent;
     * it carries the launch source and phone number given to the view model factory.
     */
    private val viewModelDelegate by navArgs<OtpHelpArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                // The factory lambda runs only when no OtpHelpViewModel exists yet for this owner,
                // so recompositions reuse the same instance built with the original arguments.
                val viewModel = hiltViewModel<OtpHelpViewModel, OtpHelpViewModel.OtpHelpViewModelFactory> { factory ->
                    factory.create(viewModelDelegate.launchSource, viewModelDelegate.phoneNumber)
                }

                OtpHelpScreen(
                    viewModel = viewModel,
                    onBackPressed = this@OtpHelpFragment.findNavController()::navigateUp,
                    onContactSupport = { state ->
                        when (state) {
                            is PhoneVerificationEffect.ContactSupportEffect -> {
                                // Only this effect leaves the fragment: its payload goes to
                                // whichever EventBus subscribers are registered for that type, and
                                // the fragment does nothing more with it.
                                EventBus.getDefault().post(state.zendeskTicket)
                            }
                            is PhoneVerificationEffect.WebFormEffect -> Unit
                        }
                    }
                )
            }
        }
    }
}
