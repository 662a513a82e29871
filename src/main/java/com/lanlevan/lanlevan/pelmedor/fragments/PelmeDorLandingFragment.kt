/*
 * Shows connection rows for Amazon, Gmail and Walmart plus a view-all-retailers button, and routes
 * each tap either to an edit screen or to a connect attempt through EditEmailViewModel. Navigation
 * and analytics are not performed directly. They are posted as NavigationEvent and AnalyticsEvent
 * objects on the default EventBus. Each connect attempt shows the ErrorHandler snack first, then
 * awaits the view model's connect call in the view lifecycle scope. It then resets the error UI
 * and either posts a terms or connect navigation or shows a fallback or retry error. A
 * terms-accepted event handler carries the flow on to the connection screen for whichever
 * processor the event names.
 */
package com.lanlevan.lanlevan.pelmedor.fragments

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.databinding.FragmentGalsavexLandingPageBinding
import com.lanlevan.lanlevan.hop.R
import base.BaseFragment
import processors.EmailProcessorType
import processors.ProcessorType
import processors.RetailerProcessorType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodels.EditEmailViewModel
import analytics.AnalyticsEvent
import ui.ErrorHandler
import ui.fragmentViewBinding
import navigation.NavigationEvent

/**
 * The constructor flags ask BaseFragment for an action bar with no back button and a hidden bottom
 * navigation bar.
 */
class PelmeDorLandingFragment : BaseFragment(showActionBar = true, showBackButton = false, hideBottomNavigation = true) {

    override val viewModel: EditEmailViewModel by viewModel()
    /**
     * Binds to the view inflated in onCreateView, so that layout must match the binding class.
     */
    private val binding: FragmentGalsavexLandingPageBinding by fragmentViewBinding(FragmentGalsavexLandingPageBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_galsavex_landing_page, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The title is set on every resume, not only when the view is created, so it is refreshed
        // when the user returns to this screen.
        actionBarTitle = viewModel.getActionBarTitle("er_action_bar")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ErrorHandler.configureToolbar(activity)
        binding.viewModel = viewModel
        // Using the view's lifecycle owner ties data-binding observers to the view, not to the
        // fragment instance.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.amazonTitle.setOnClickListener { connectAmazon() }
        binding.amazonDescription.setOnClickListener { connectAmazon() }

        // The colour is chosen once per view creation. A connection error that appears later does
        // not recolour the text until the view is rebuilt.
        val description = if (viewModel.hasConnectionError(RetailerProcessorType.AMAZON)) R.color.pelmedor_connection_error else R.color.pelmedor_connection_color
        binding.amazonDescription.setTextColor(resources.getColorStateList(description, null))

        binding.gmailTitle.setOnClickListener { connectGmail() }
        binding.gmailDescription.setOnClickListener { connectGmail() }

        val gmailDescription = if (viewModel.hasConnectionError(EmailProcessorType.GMAIL)) R.color.pelmedor_connection_error else R.color.pelmedor_connection_color
        binding.gmailDescription.setTextColor(resources.getColorStateList(gmailDescription, null))

        binding.walmartTitle.setOnClickListener { connectWalmart() }
        binding.walmartDescription.setOnClickListener { connectWalmart() }

        val walmartDescription = if (viewModel.hasConnectionError(ProcessorType.WALMART)) R.color.pelmedor_connection_error else R.color.pelmedor_connection_color
        binding.walmartDescription.setTextColor(resources.getColorStateList(walmartDescription, null))

        ValueAnimator.ofFloat()
        binding.retailerViewAll.charcoalOutlineButton.setOnClickListener { viewAllRetailers() }
        binding.retailerViewAll.charcoalOutlineButton.text = viewModel.getPageTitle()
    }

    /**
     * Only the CONNECTED status counts as connected here. Any other status starts a new connect
     * attempt.
     */
    fun connectAmazon() {
        EventBus.getDefault().post(AnalyticsEvent("pelmedor_editConnectAmazon"))

        if (viewModel.amazonConnectionStatus() == EditEmailViewModel.ConnectionStatus.CONNECTED) {
            val action = if (viewModel.isAmazonAccountConnected()) {
                PelmeDorLandingFragmentDirections.editAmazon()
            } else {
                // When the status is CONNECTED but isAmazonAccountConnected is false, this uses
                // the generic processor edit route and passes the stored account name looked up by
                // the processor title.
                PelmeDorLandingFragmentDirections.editPelmedorAction(RetailerProcessorType.AMAZON, viewModel.accountNameFor(RetailerProcessorType.AMAZON.title))
            }
            EventBus.getDefault().post(NavigationEvent(action))

        } else {
            // The snack is shown before the coroutine starts, so it stays up while
            // connectAmazonAccount is awaited.
            activity?.let { ErrorHandler.showErrorSnack(it) }
            // The launch runs on the main dispatcher of the view lifecycle scope, and the job is
            // cancelled when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                var isSuccess = false
                val result = viewModel.connectAmazonAccount()

                // A null result leaves isSuccess false, so only the reset below runs and no error
                // is shown.
                if (result != null) {
                    ErrorHandler.reset()

                    if (result.isNetworkSuccess()) {
                        EventBus.getDefault().post(AnalyticsEvent("pelmedor_connectAmazon"))

                        // If activity is null after a successful connect, isSuccess stays false,
                        // and reset is called a second time below.
                        if (activity != null) {
                            // Navigate only while the fragment is still resumed and attached
                            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && isAdded) {
                                when {
                                    viewModel.isAmazonAccountConnected() -> EventBus.getDefault().post(NavigationEvent(PelmeDorLandingFragmentDirections.amazonTncAction()))
                                    else -> EventBus.getDefault().post(NavigationEvent(PelmeDorLandingFragmentDirections.pelmedorTncAction(RetailerProcessorType.AMAZON, false)))
                                }
                            }
                            // This is set even when the lifecycle check skipped navigation, so a
                            // successful connect made while paused navigates nowhere.
                            isSuccess = true
                        }
                    } else {
                        // A network failure shows the fallback error when the view model says it
                        // is not retryable, and the retry prompt otherwise.
                        if (!viewModel.isRetryable()) {
                            ErrorHandler.showFallbackError()
                        } else {
                            ErrorHandler.showRetryOrError()
                        }
                        isSuccess = true
                    }
                }

                if (!isSuccess) {
                    ErrorHandler.reset()
                }
            }
        }
    }

    /**
     * Logs the tap, then navigates through a global action of the main graph rather than a
     * direction local to this fragment.
     */
    fun viewAllRetailers() {
        EventBus.getDefault().post(AnalyticsEvent("pelmedor_ViewAllRetailers"))
        EventBus.getDefault().post(NavigationEvent(NavGraphMainDirections.mainGalsavexAction()))
    }

    /**
     * Receives the processor type from the event and opens its connection screen with the account
     * name looked up by that type's title.
     */
    @Subscribe
    fun termsAcceptedEventListener(event: TermsAcceptance.TermsAcceptedEvent) {
         EventBus.getDefault().post(NavigationEvent(PelmeDorLandingFragmentDirections.pelmedorConnectionAction(
             event.currentProcessorType,
             viewModel.accountNameFor(event.currentProcessorType.title)
         )))
    }

    /**
     * The whole body runs on Dispatchers.IO, including the analytics post and the status check. UI
     * work switches to Dispatchers.Main through withContext. The returned Job lets a caller cancel
     * or join the attempt.
     */
    fun connectGmail(): Job {
        return viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            EventBus.getDefault().post(AnalyticsEvent("pelmedor_editConnectEmail"))

            if (viewModel.emailConnectionStatus() == EditEmailViewModel.ConnectionStatus.CONNECTED) {
                EventBus.getDefault().post(NavigationEvent(PelmeDorLandingFragmentDirections.editEmailAction()))
            } else {
                activity?.let { withContext(Dispatchers.Main) { ErrorHandler.showErrorSnack(it) } }
                var isSuccess = false
                val result = viewModel.connectEmailAccount()

                if (result != null) {
                    // isSuccess becomes true as soon as any result arrives, whether or not it
                    // succeeded. The reset further down therefore runs only for a null result.
                    isSuccess = true
                    withContext(Dispatchers.Main) {
                        ErrorHandler.reset()
                        if (result.isNetworkSuccess()) {
                            EventBus.getDefault().post(NavigationEvent(PelmeDorLandingFragmentDirections.connectEmailAction()))
                        } else {
                            if (!viewModel.isRetryable()) {
                                ErrorHandler.showFallbackError()
                            } else {
                                ErrorHandler.showRetryOrError()
                            }
                        }
                    }
                }

                if (!isSuccess) {
                    withContext(Dispatchers.Main) { ErrorHandler.reset() }
                }
            }
        }
    }

    /**
     * When Walmart is unavailable the tap does nothing, and not even the analytics event is
     * posted.
     */
    fun connectWalmart() {
        if (viewModel.isWalmartAvailable()) {
            EventBus.getDefault().post(AnalyticsEvent("pelmedor_editConnectWalmart"))
            // Unlike Amazon, every status except DISCONNECTED goes to the edit screen. Only
            // DISCONNECTED starts a connect attempt.
            if (viewModel.walmartConnectionStatus() != EditEmailViewModel.ConnectionStatus.DISCONNECTED) {
                EventBus.getDefault().post(NavigationEvent(PelmeDorLandingFragmentDirections.editPelmedorAction(ProcessorType.WALMART, viewModel.accountNameFor(ProcessorType.WALMART.title))))
            } else {
                activity?.let { ErrorHandler.showErrorSnack(it) }
                viewLifecycleOwner.lifecycleScope.launch {
                    var isSuccess = false
                    val result = viewModel.connectWalmartAccount()

                    if (result != null) {
                        isSuccess = true
                        ErrorHandler.reset()
                        when (result.isNetworkSuccess()) {
                            true -> {
                                EventBus.getDefault().post(AnalyticsEvent("pelmedor_connect_walmart"))
                                // A successful Walmart connect always goes to the generic terms
                                // screen with false as the second argument. There is no
                                // Walmart-specific branch like Amazon's.
                                EventBus.getDefault().post(NavigationEvent(PelmeDorLandingFragmentDirections.pelmedorTncAction(ProcessorType.WALMART, false)))
                            }
                            else -> {
                                if (!viewModel.isRetryable()) {
                                    ErrorHandler.showFallbackError()
                                } else {
                                    ErrorHandler.showRetryOrError()
                                }
                            }
                        }
                    }

                    // This is reached without a reset only when connectWalmartAccount returned
                    // null.
                    if (!isSuccess) {
                        ErrorHandler.reset()
                    }
                }
            }
        }
    }
}
