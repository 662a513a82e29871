/*
 * Lets the user enter Amazon credentials in a form list, then signs in through a web view and
 * offers to start a scan. Changes to email and password recompute canSignIn, and each canSignIn
 * change rebuilds the form rows; EventBus events fired on leaving a field validate it and rebuild
 * the rows as well. The continue button loads scripts through the view model, may clear history,
 * then builds the web-view delegate, which reports back through showAuthenticating,
 * showAuthSuccess or showAuthError.
 */
package com.lanlevan.lanlevan.fragments.scan.pelmedor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.hop.R as HopR
import com.lanlevan.lanlevan.activities.main.MainActivity
import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter
import com.lanlevan.lanlevan.fragments.scan.pelmedor.viewmodel.AmazonViewModel
import app.shared.core.BaseFragment
import app.shared.core.scan.pelmedor.amazon.AmazonAuthListener
import app.shared.core.scan.pelmedor.amazon.AmazonScraperLauncher
import app.shared.core.scan.pelmedor.amazon.AuthWebViewDelegate
import app.shared.core.scan.pelmedor.amazon.ExitEmailFieldEvent
import app.shared.core.scan.pelmedor.amazon.ExitPasswordFieldEvent
import app.shared.core.util.Analytics
import app.shared.core.databinding.FragmentDigdogConnectAmazonBinding
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements AmazonAuthListener so the delegate built in setupAuthWebView can hand sign-in
 * outcomes back to this fragment.
 */
class DigDogConnectAmazonFragment : BaseFragment(), AmazonAuthListener {

    private var binding: FragmentDigdogConnectAmazonBinding? = null
    /**
     * Resolved lazily by Koin and kept for the fragment's lifetime, so form state outlives a
     * recreated view.
     */
    override val viewModel: AmazonViewModel by viewModel()

    // Created in onViewCreated for each new view, so it never holds a destroyed view's lifecycle owner.
    private lateinit var listAdapter: FetchListAdapter
    /**
     * Assigned only in setupAuthWebView, which runs at the end of the connectAmazon coroutine;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var authDelegate: AuthWebViewDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binding the view model with viewLifecycleOwner lets layout expressions observe LiveData
        // only while this view exists.
        binding = DataBindingUtil.inflate(inflater, HopR.layout.fragment_digdog_connect_amazon, container, false)
        binding?.viewModel = viewModel
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val rvConnectAmazon = requireView().findViewById<RecyclerView>(R.id.rv_connect_amazon)
        listAdapter = FetchListAdapter(viewLifecycleOwner)
        // Replaces the list with freshly built items each time canSignIn changes, so row state
        // follows whether sign-in is allowed.
        viewModel.canSignIn.observe(viewLifecycleOwner,  Observer {
            listAdapter.submitList(viewModel.buildFormItems())
        })
        rvConnectAmazon.adapter = listAdapter

        requireView().findViewById<Button>(R.id.btn_continue_er_amazon_login).setOnClickListener {
            viewModel.logSignupAttempt()
            connectAmazon()
        }

        // Email and password observers only recompute canSignIn; the rows are rebuilt through the
        // canSignIn observer above.
        viewModel.email.observe(viewLifecycleOwner, Observer {
            viewModel.updateCanSignIn()
        })

        viewModel.password.observe(viewLifecycleOwner, Observer {
            viewModel.updateCanSignIn()
        })

    }

    private fun connectAmazon() {
        // Loading is shown before the activity check, and the same message is shown again in
        // setupAuthWebView once the web view exists.
        Analytics.showLoading(requireContext(), viewModel.authenticatingUserMessage)
        this.activity?.let { mainActivity ->
            viewModel.sendConnectAmazonEvent()
            // Runs on the view lifecycle, so the coroutine is cancelled if the fragment's view is
            // destroyed before the scripts load; the steps run in order, so history is cleared
            // before the web view is set up.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.getScripts()
                // Comparing with true makes a null or false value skip clearing, and likewise skip
                // revealing the web view below.
                if (viewModel.deleteHistory.value == true) {
                    Analytics.showLoading(mainActivity, getString(HopR.string.digdog_clearing_history))
                    viewModel.clearAndDeleteAll()
                }
                if (viewModel.showWebview.value == true) {
                    requireView().findViewById<WebView>(R.id.authWebView).visibility = View.VISIBLE
                }

                setupAuthWebView()
            }
        }
    }

    /**
     * Runs on every resume, so the back arrow and title come back when returning to this screen;
     * the safe cast makes it a no-op outside MainActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as? MainActivity)?.supportActionBar?.setDisplayShowHomeEnabled(true)
        (activity as? MainActivity)?.supportActionBar?.title =
            getString(HopR.string.er_amazon_action_bar)
    }

    // The delegate drives the sign-in inside the web view and reports back through AmazonAuthListener.
    private fun setupAuthWebView() {
        // The non-null cast requires the host to be MainActivity and throws otherwise.
        authDelegate = AuthWebViewDelegate(requireView().findViewById(R.id.authWebView), "authDelegate", activity as MainActivity, this)
        // A WebView exposes the object only to pages loaded after this call, which is why it comes
        // before initialize().
        requireView().findViewById<WebView>(R.id.authWebView).addJavascriptInterface(authDelegate, authDelegate.jsInterfaceName())
        authDelegate.initialize()
        Analytics.showLoading(requireContext(), viewModel.authenticatingUserMessage)
    }

    /**
     * Hides the spinner and reveals the web view so the user can see the page, with an alert that
     * can only be closed through its OK button.
     */
    override fun showAuthenticating() {
        Analytics.hideLoading()
        requireView().findViewById<WebView>(R.id.authWebView).visibility = View.VISIBLE
        val alertDialog = AlertDialog.Builder(requireContext())
        alertDialog.setMessage(viewModel.authenticatingUnknownState)
        alertDialog.setCancelable(false)
        alertDialog.setPositiveButton(getString(HopR.string.ok)) { _, _ -> }
        val alert = alertDialog.create()
        alert.setTitle(viewModel.authenticatingAlertTitle)
        alert.show()
    }

    /**
     * Logging, confirm events and saving the credentials run at once; the UI change is posted to
     * the container's message queue.
     */
    override fun showAuthSuccess() {
        Analytics.hideLoading()
        viewModel.logSignupSuccess()
        viewModel.sendConfirmEvents()
        viewModel.saveEmail()
        viewModel.savePassword()

        requireView().findViewById<ConstraintLayout>(R.id.amazon_sign_in_container).post {
            requireView().findViewById<WebView>(R.id.authWebView).visibility = View.GONE
            // Positive launches the scraper inside the web-view container; negative only posts the
            // scraper event.
            AlertDialog.Builder(requireActivity())
                .setTitle(getString(HopR.string.congratulations))
                .setMessage(viewModel.authenticationSuccessMessage)
                .setPositiveButton(viewModel.authSuccessRunScanMessage) { _, _ ->
                    AmazonScraperLauncher.launch(viewModel, activity as MainActivity, requireView().findViewById<RelativeLayout>(R.id.rl_er_amazon_webview_container))
                }
                .setNegativeButton(viewModel.authSuccessDontScanMessage) { _, _ ->
                    viewModel.postScraperEvent()
                }
                .show()
        }
    }

    /**
     * Called by EventBus when the email field is left; uses listAdapter, so it relies on
     * onViewCreated having run.
     */
    @Subscribe
    fun onExitEmailField(event: ExitEmailFieldEvent) {
        viewModel.validateEmail()
        listAdapter.submitList(viewModel.buildFormItems())
    }

    @Subscribe
    fun onExitPasswordField(event: ExitPasswordFieldEvent) {
        // Validates, rebuilds the rows so any error shows, then hides the keyboard.
        viewModel.validatePassword()
        listAdapter.submitList(viewModel.buildFormItems())
        Analytics.hideKeyboard(activity)
    }

    override fun showAuthError(message: String) {
        // Unlike showAuthenticating, the whole body is posted, so hiding loading, hiding the web
        // view and the alert happen together on the view's queue.
        requireView().findViewById<ConstraintLayout>(R.id.amazon_sign_in_container).post {
            Analytics.hideLoading()
            requireView().findViewById<WebView>(R.id.authWebView).visibility = View.GONE
            val alertDialog = AlertDialog.Builder(requireContext())
            alertDialog.setMessage(message)
            alertDialog.setCancelable(false)
            alertDialog.setPositiveButton(getString(HopR.string.ok)) { _, _ -> }
            val alert = alertDialog.create()
            alert.setTitle("Uh oh")
            alert.show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
