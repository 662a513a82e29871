/*
 * Hosts the referral code entry UI as a Compose view inside a fragment, with one view model shared
 * by both UI branches. The view model is built through a factory that receives the launch source
 * from the navigation arguments. A flag checked on the view model's semaphores chooses between a
 * nav-host flow and a single screen, and both navigate up on back. While resumed, the fragment
 * listens on the default EventBus, and a FallbackMarker event sets the view model's loading state
 * to true.
 */
package com.lanlevan.lanlevan.referral.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.me.viewmodels.FallbackMarker
import app.referral.HiltReferralCodeEntryFragment
import app.referral.ReferralCodeEntryFragmentArgs
import app.referral.ui.ReferralCodeEntryScreen
import app.referral.viewmodel.ReferralCodeEntryViewModel
import app.referral2.showReferralNavHost
import app.ui.util.registerIfAbsent
import app.ui.util.unregisterIfPresent
import flags2.ReferralCodeEntrySuccessDialogFlag
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import viewmodel.creation.attachCreationCallback

class ReferralCodeEntryFragment: HiltReferralCodeEntryFragment() {

    private val navArgs: ReferralCodeEntryFragmentArgs by navArgs()
    /**
     * navArgs is read inside the extras producer, so the launch source is taken from the arguments
     * only when the view model is first created.
     */
    private val viewModel: ReferralCodeEntryViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.attachCreationCallback { factory: ReferralCodeEntryViewModel.Factory ->
                factory.create(navArgs.launchSource)
            }
        }
    )


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            // This ties the composition's lifetime to the fragment's view lifecycle, not to the
            // fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                if (viewModel.semaphores.isSemaphoreEnabled(ReferralCodeEntrySuccessDialogFlag.INSTANCE))
                    showReferralNavHost(
                        viewModel = viewModel,
                        null,
                        onNavigateSignUp = PostReferralEventAction(this@ReferralCodeEntryFragment),
                        onBack = { findNavController().navigateUp() }
                    )
                else
                    ReferralCodeEntryScreen(
                        viewModel = viewModel,
                        onBack = { findNavController().navigateUp() },
                        onNavigateSignup = ReferralCodeEntryEventAction(this@ReferralCodeEntryFragment),
                        onNavigateSuccess = {},
                    )
            }
        }


    /**
     * EventBus calls this only while the fragment is registered, which is between onResume and
     * onPause.
     */
    @Subscribe
    fun onReferralCodeEntrySuccessPromptDismissed(referralCodeEntrySuccessPromptDismissed: FallbackMarker) {

        viewModel.isLoading.value = true
    }


    override fun onPause() {

        super.onPause()

        // This pairs with the registration in onResume.
        EventBus.getDefault().unregisterIfPresent(this)
    }


    override fun onResume() {

        super.onResume()

        EventBus.getDefault().registerIfAbsent(this)
    }
}
