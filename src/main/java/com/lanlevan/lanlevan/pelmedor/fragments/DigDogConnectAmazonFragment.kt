/*
 * Connects an account through a web view and reports the result in dialogs. The connect button
 * posts a CONNECT_AMAZON action into authAction, and its observer runs connectAmazon, which checks
 * the connection status in a coroutine and then attaches an AuthDelegate JavaScript interface to
 * the shared web view. The fragment passes itself to that delegate as its DigDogAuthCallback.
 * Success and failure callbacks post actions into the same authAction, so they are handled on the
 * main thread by one observer. The web view comes from WebViewProvider, and showing the dialog,
 * each result and the back press all change whether it is visible.
 */
package com.lanlevan.lanlevan.pelmedor.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import auth.AuthDelegate
import base.BaseFragment

import com.lanlevan.lanlevan.activities.main.MainActivity
import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter
import com.lanlevan.lanlevan.hop.R

import databinding.FragmentDigdogConnectAmazonBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel

import util.ViewUtils
import util.safeLet
import util.viewBinding

import viewmodel.DigDogAuthHost
import viewmodel.DigDogAuthViewModel

import web.WebViewProvider

/**
 * Lets the user connect an Amazon account through a web view and reports the result.
 */
class DigDogConnectAmazonFragment : BaseFragment(), DigDogAuthCallback {

  private val binding by viewBinding(FragmentDigdogConnectAmazonBinding::bind)

  /**
   * Each value maps to exactly one branch in handleAuthAction.
   */
  enum class ConnectAction {
    CONNECT_AMAZON,
    AUTH_SUCCESS,
    AUTH_FAILURE
  }

  /**
   * message is empty for CONNECT_AMAZON and AUTH_SUCCESS and carries the failure text for
   * AUTH_FAILURE.
   */
  data class DigDogAuthAction(
    val actionType: ConnectAction,
    val message: String
  )

  /**
   * This is the single channel for connect requests and auth results. It is observed with
   * viewLifecycleOwner, so actions are handled only while the view is active. Several postValue
   * calls made before the main thread runs deliver only the last value.
   */
  private val authAction = MutableLiveData<DigDogAuthAction>()

  override val viewModel: DigDogAuthViewModel by viewModel()

  /**
   * This exposes the same view model instance under the host type.
   */
  override val authHost: DigDogAuthHost
    get() = viewModel

  /**
   * Created in onViewCreated for each new view, because viewLifecycleOwner is only valid once the
   * view exists; first use must come after onCreateView.
   */
  private lateinit var adapter: FetchListAdapter

  /**
   * It is assigned in setupWebView, and each new connect attempt replaces the previous delegate.
   */
  private lateinit var authDelegate: AuthDelegate

  override fun onResume() {
    super.onResume()
    // The title is set again on every resume, not only on first display.
    setActionBarTitle(viewModel.getLocalizedString("er_amazon_action_bar"))
  }

  @Subscribe
  @Suppress("UNUSED_PARAMETER")
  fun onExitEmailField(exitEmailFieldEvent: ExitEmailFieldEvent) {
    viewModel.onEmailFieldExited()

    // If the password layout is absent, the focus move is skipped.
    binding.root.findViewById<View>(R.id.generic_password_text_layout)?.let { passwordTextView ->
      passwordTextView.requestFocus()
    }

    // The list is resubmitted after the view model updates, so field errors appear.
    adapter.submitList(viewModel.listItems)
  }

  @Subscribe
  @Suppress("UNUSED_PARAMETER")
  fun onExitPasswordField(exitPasswordFieldEvent: ExitPasswordFieldEvent) {
    viewModel.onPasswordFieldExited()
    adapter.submitList(viewModel.listItems)

    // When connecting is allowed, leaving the password field acts like tapping connect and runs
    // its click listener.
    if (viewModel.refreshConnectEnabled()) {
      binding.connectButton.callOnClick()
    }

    ViewUtils.hideKeyboard(activity)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The callback is tied to the fragment's lifecycle. It hides a visible web view and then
    // removes itself before calling onBackPressed. Without remove() the call would re-enter this
    // callback instead of reaching the next handler, so the same press also navigates back.
    activity?.onBackPressedDispatcher?.addCallback(this) {
      WebViewProvider.getWebView(activity)?.takeIf { it.visibility == View.VISIBLE }?.let { webView ->
        webView.visibility = View.GONE
        viewModel.onWebViewClosed()
      }

      remove()
      activity?.onBackPressed()
    }

    authAction.observe(viewLifecycleOwner) { action ->
      handleAuthAction(action)
    }

    binding.viewModel = viewModel
    binding.lifecycleOwner = viewLifecycleOwner
    // This forces the binding to apply now, so the views reflect the view model before the list is
    // wired.
    binding.executePendingBindings()

    val list = binding.listRecyclerView
    adapter = FetchListAdapter(viewLifecycleOwner)

    // The error value itself is ignored, and any change only triggers a resubmit of the list.
    viewModel.showErrors.observe(viewLifecycleOwner) { authError ->
      adapter.submitList(viewModel.listItems)
    }

    // Set up the list
    list.adapter = adapter

    binding.connectButton.setOnClickListener {
      viewModel.onConnectClicked()
      // setValue notifies the active observer at once, so connectAmazon runs during this click.
      authAction.value = DigDogAuthAction(ConnectAction.CONNECT_AMAZON, "")
    }

    // The Boolean from refreshConnectEnabled is ignored here, and the view model keeps the state.
    viewModel.email.observe(viewLifecycleOwner) {
      viewModel.onEmailChanged()
      viewModel.refreshConnectEnabled()
    }

    viewModel.password.observe(viewLifecycleOwner) {
      viewModel.refreshConnectEnabled()
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return inflater.inflate(R.layout.fragment_digdog_connect_amazon, container, false)
  }

  override fun showAuthDialog() {
    // This hides the spinner shown by setupWebView.
    ViewUtils.hideLoading()

    activity?.let { activity ->
      // show the webview for connecting
      val webView = WebViewProvider.getWebView(activity)
      // An already visible web view is only reported to the view model. Otherwise it is shown and
      // its current url, which may be null, is passed on.
      if (webView?.visibility == View.VISIBLE) {
        viewModel.onWebViewAlreadyVisible()
      } else {
        webView?.visibility = View.VISIBLE
        viewModel.onWebViewShown(webView?.url)
      }

      AlertDialog.Builder(activity).apply {
        setMessage(viewModel.authDialogMessage)
        setCancelable(false)
        setPositiveButton(viewModel.okText) { _, _ -> }
      }.run {
        create().apply {
          setTitle(viewModel.authDialogTitle)
          show()
        }
      }
    }
  }

  override fun onAuthSuccess() {
    // postValue is used because JavaScript interface callbacks run off the main thread.
    authAction.postValue(
      DigDogAuthAction(
        ConnectAction.AUTH_SUCCESS,
        ""
      )
    )
  }

  override fun onAuthFailure(message: String) {
    authAction.postValue(
      DigDogAuthAction(
        ConnectAction.AUTH_FAILURE,
        message
      )
    )
  }

  private fun handleAuthAction(action: DigDogAuthAction) {
    when (action.actionType) {
      ConnectAction.CONNECT_AMAZON -> {
        connectAmazon()
      }

      ConnectAction.AUTH_FAILURE -> {
        showAuthError(action.message)
      }

      ConnectAction.AUTH_SUCCESS  -> {
        authSucceededAction()
      }
    }
  }

  private fun authSucceededAction() {
    viewModel.onAuthSucceeded()

    // The web view and spinner are hidden before the status fetch starts.
    WebViewProvider.getWebView(activity)?.visibility = View.GONE
    ViewUtils.hideLoading()

    viewModel.onAuthFinished()

    // The coroutine is cancelled when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
      val failureData = viewModel.fetchDigitalStatus()

      // A null result shows nothing. The success dialog needs all three checks to pass, so a
      // successful status with the payment chain not ready shows the error dialog.
      if (failureData != null) {
        viewModel.onDigitalStatusLoaded()
        val emailChainOk = viewModel.isEmailChainReady()
        val paymentChainOk = viewModel.isPaymentChainReady()

        if (failureData.isSuccessful() && paymentChainOk && emailChainOk) {
          postDigitalStatusSuccess()
        } else {
          postDigitalStatusError()
        }
      }
    }
  }

  private fun connectAmazon() {
    ViewUtils.showLoading(requireContext(), viewModel.loadingMessage)

    val contextActivity = activity
    if (contextActivity != null) {
      viewModel.onConnectStarted()

      viewLifecycleOwner.lifecycleScope.launch {
        // A null result ends quietly, an error result shows the status error dialog, and any other
        // unsuccessful result also stops without a dialog.
        val authError = viewModel.fetchConnectionStatus() ?: return@launch

        if (authError.hasError()) {
          postDigitalStatusError()
          return@launch
        }

        if (!authError.isSuccessful()) {
          return@launch
        }

        // Debug settings are loaded first because the two flags below read them.
        viewModel.loadDebugSettings()

        if (viewModel.clearHistoryEnabled.value == true) {
          ViewUtils.showLoading(contextActivity, viewModel.getLocalizedString("debug_digdog_clearing_history"))
          viewModel.clearHistory()
        }

        if (viewModel.showWebViewEnabled.value == true) {
          val webView = WebViewProvider.getWebView(activity)
          webView?.visibility = View.VISIBLE
        }

        // The delegate is attached only after any history clearing.
        setupWebView()
      }
    }
  }

  private suspend fun postDigitalStatusError() {
    // This switches to the main thread before building the dialog.
    withContext(Dispatchers.Main) {
      activity?.let { activity ->
        AlertDialog.Builder(activity).apply {
          setTitle(viewModel.statusErrorTitle)
          setMessage(viewModel.statusErrorMessage)
          setCancelable(false)
          setPositiveButton(viewModel.okText) { _, _ -> }
        }.run {
          create().show()
        }
      }
    }
  }

  private suspend fun postDigitalStatusSuccess() {
    withContext(Dispatchers.Main) {
      activity?.let { activity ->
        AlertDialog.Builder(activity).apply {
          setTitle(viewModel.statusSuccessTitle)
          setMessage(viewModel.statusSuccessMessage)
          setCancelable(false)
          // The positive button dismisses and continues, while the negative one only dismisses.
          setPositiveButton(viewModel.statusSuccessPositiveText) { _, _ ->
            viewModel.onStatusDialogDismissed()
            viewModel.onStatusContinue()
          }
          setNegativeButton(viewModel.statusSuccessNegativeText) { _, _ ->
            viewModel.onStatusDialogDismissed()
          }
        }.run {
          create().show()
        }
      }
    }
  }

  private fun showAuthError(message: String) {
    // The dialog is deferred to the view's message queue instead of being shown inside the
    // observer call.
    binding.contentContainer.post {
      showAuthErrorDialog(message)
    }
  }

  private fun showAuthErrorDialog(message: String) {
    ViewUtils.hideLoading()

    activity?.let { context ->
      WebViewProvider.getWebView(context)?.visibility = View.GONE

      // The failure is recorded before the message is derived from it.
      viewModel.onAuthFailed(message)
      val dialogMessage = viewModel.getAuthErrorMessage(message)

      AlertDialog.Builder(context).apply {
        setMessage(dialogMessage)
        setCancelable(false)
        setPositiveButton(viewModel.okText) { _, _ -> }
      }.run {
        // Builder.show() creates and shows the dialog in one step.
        setTitle(viewModel.authErrorTitle)
        show()
      }
    }
  }

  // Runs only when both the activity and its web view are available.
  private fun setupWebView() {
    safeLet(activity, WebViewProvider.getWebView(activity)) { activity, wv ->
      authDelegate = AuthDelegate(wv, "authDelegate", activity as MainActivity, this)
      wv.addJavascriptInterface(authDelegate, authDelegate.interfaceName)
      authDelegate.start()
      ViewUtils.showLoading(activity, viewModel.loadingMessage)
    }
  }
}
