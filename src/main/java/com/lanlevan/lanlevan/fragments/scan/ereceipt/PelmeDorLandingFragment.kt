/*
 * Shows the e-receipt landing screen, binds it to an EReceiptEditViewModel supplied by Koin, and
 * wires taps on the Amazon row, the email row and a view-all-retailers button. Each tap first
 * posts an AnalyticsEvent on the default EventBus. If the account is already linked, it then posts
 * a NavigationEvent straight away. Otherwise it shows progress and calls the view model's suspend
 * link method in lifecycleScope, then shows either an error built from the "galsaVexDown" string
 * value or a success navigation. Click wiring needs the inflated view, so it runs in
 * onViewCreated, after onCreateView has returned the binding root.
 */
package com.lanlevan.lanlevan.fragments.scan.ereceipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.lanlevan.lanlevan.R
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import shared.core.app.MainDirections
import shared.core.app.analytics.events.AnalyticsEvent
import shared.core.app.databinding.FragmentEreceiptsLandingPageBinding
import shared.core.app.navigation.NavigationEvent
import shared.core.app.ui.scan.ereceipt.EReceiptEditDirectionProvider
import shared.core.app.ui.scan.ereceipt.viewmodel.EReceiptEditViewModel
import shared.core.app.util.Analytics

class PelmeDorLandingFragment : Fragment() {
    /**
     * Resolved lazily through Koin, so the assignment to the binding in onCreateView is the first
     * access that creates it.
     */
    private val viewModel: EReceiptEditViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Initialize data binding
        val binding: FragmentEreceiptsLandingPageBinding = DataBindingUtil.inflate(inflater, com.lanlevan.lanlevan.hop.R.layout.fragment_galsavex_landing_page, container, false)
        // Setting the view model lets the layout's binding expressions read from it.
        binding.viewModel = viewModel
        return binding.root
    }


    override fun onResume() {
        super.onResume()
        // Set on every resume rather than once, so the title comes back when the user returns to
        // this screen from another one.
        Analytics.setActionBarTitle(activity, getString(com.lanlevan.lanlevan.hop.R.string.er_action_bar))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Retrieve Views that are dynamically connected to clicks
        val connectAmazonViews = arrayOf<View>(
            requireView().findViewById<View>(R.id.er_amazon_sign_in_wrapper) as ConstraintLayout,
            requireView().findViewById<View>(R.id.er_amazon_edit_status) as TextView
        )

        val connectEmailViews = arrayOf<View>(
            requireView().findViewById<View>(R.id.er_email_sign_in_wrapper) as ConstraintLayout,
            requireView().findViewById<View>(R.id.er_email_edit_status) as TextView
        )

        val btnViewAllRetailers = requireView().findViewById<Button>(R.id.btn_view_all_retailers)

        // Set click listeners
        for (view in connectAmazonViews) {
            // The wrapper row and its status text share this listener, so tapping either one
            // starts the same Amazon flow.
            view.setOnClickListener {
                connectAmazon()
            }
        }

        for (view in connectEmailViews) {
            view.setOnClickListener {
                connectGmail()
            }
        }

        btnViewAllRetailers.setOnClickListener {
            viewAllRetailers()
        }
    }

    private fun connectAmazon() {
        EventBus.getDefault().post(AnalyticsEvent("pelmedor_editConnectAmazon"))

        // An account that is already linked skips the link call and goes straight to the receipt
        // list.
        if (viewModel.isAmazonConnected()) {
            EventBus.getDefault().post(NavigationEvent(EReceiptEditDirectionProvider.showAmazonReceiptList()))
        } else {
            activity?.run {
                Analytics.showProgress(this)
            }

            // The coroutine is tied to the fragment's lifecycle, so a pending link call is
            // cancelled if the fragment is destroyed.
            lifecycleScope.launch {
                val resource = viewModel.linkAmazon()
                // A null resource falls to the trailing run block, which shows the same error as
                // the isError branch. A resource that reports neither error nor success takes no
                // branch of the when.
                resource?.run {
                    when {
                        isError() -> {
                            Analytics.hideProgress()
                            val erDownString = viewModel.getStringValue("galsaVexDown")
                            // Falls back to "Error" when no "galsaVexDown" string value is
                            // available.
                            Analytics.showError(activity, null, erDownString ?: "Error")
                        }
                        isSuccess() -> {
                            Analytics.hideProgress()
                            activity?.let {
                                // Navigation is posted only while the fragment is still added and
                                // at least resumed, because the link call can finish after the
                                // user has left this screen.
                                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && isAdded) {
                                    EventBus.getDefault().post(NavigationEvent(EReceiptEditDirectionProvider.connectAmazonSuccess()))
                                }
                            }
                        }
                    }
                } ?: run {
                    Analytics.hideProgress()
                    val erDownString = viewModel.getStringValue("galsaVexDown")
                    Analytics.showError(activity, null, erDownString ?: "Error")
                }
            }
        }
    }

    /**
     * Follows the same steps as connectAmazon. The difference is that a linked account opens the
     * Gmail selection screen and a successful link opens the Gmail list.
     */
    private fun connectGmail() {
        EventBus.getDefault().post(AnalyticsEvent("pelmedor_editConnectEmail"))

        if (viewModel.isGmailConnected()) {
            EventBus.getDefault().post(NavigationEvent(EReceiptEditDirectionProvider.connectGmailSelect()))
        } else {
            activity?.run {
                Analytics.showProgress(this)
            }

            lifecycleScope.launch {
                val resource = viewModel.linkGmail()
                resource?.run {
                    when {
                        isError() -> {
                            Analytics.hideProgress()
                            val erDownString = viewModel.getStringValue("galsaVexDown")
                            Analytics.showError(activity, null, erDownString ?: "Error")
                        }
                        isSuccess() -> {
                            Analytics.hideProgress()
                            EventBus.getDefault().post(NavigationEvent(EReceiptEditDirectionProvider.gmailListSuccess()))
                        }
                    }
                } ?: run {
                    Analytics.hideProgress()
                    val erDownString = viewModel.getStringValue("galsaVexDown")
                    Analytics.showError(activity, null, erDownString ?: "Error")
                }
            }
        }
    }

    private fun viewAllRetailers() {
        // Always posts the navigation after logging the tap, with no check of any linked account.
        EventBus.getDefault().post(AnalyticsEvent("pelmedor_ViewAllRetailers"))
        EventBus.getDefault().post(NavigationEvent(MainDirections.viewGalsaVexInfo()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
