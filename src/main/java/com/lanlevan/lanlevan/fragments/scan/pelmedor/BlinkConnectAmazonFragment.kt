/*
 * Collects an email and password, checks them locally, then passes them to the view model's
 * connectAmazonAccount together with an AmazonVerifyCallback. When the account is verified, the
 * callback stores the normalized email, runs verifyAccount in a coroutine and shows a success or
 * failure dialog, first going back on success. When an exception arrives, the view model's
 * handleAmazonError decides between swapping the sign-in form for the AmazonManager web view and
 * showing an error dialog. The loading indicator that connectAmazon shows is hidden again in these
 * callback paths, and onDestroyView destroys the AmazonManager once its initialization succeeds.
 */
package com.lanlevan.lanlevan.fragments.scan.pelmedor

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.lanlevan.lanlevan.FetchApplication
import com.lanlevan.lanlevan.activities.main.MainActivity
import com.lanlevan.lanlevan.analytics.events.AnalyticsEvent
import com.lanlevan.lanlevan.databinding.FragmentBlinkAmazonSigninBinding
import com.lanlevan.lanlevan.fragments.scan.pelmedor.viewmodels.PelmeDorEditViewModel
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.utils.Analytics
import com.lanlevan.lanlevan.utils.ErrorClearingTextWatcher
import com.microblink.AmazonCallback
import com.microblink.AmazonException
import com.microblink.AmazonManager
import com.microblink.core.ScanResults
import kotlinx.android.synthetic.main.fragment_blink_amazon_signin.*
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Displays two form fields to enter the amazon email and password
 * In both success and error cases of the verification, a dialog is shown indicating the outcome
 */
class BlinkConnectAmazonFragment : Fragment() {
    /**
     * Set in onCreateView; the text watchers call it through a safe call, so they do nothing while
     * it is null.
     */
    private var binding: FragmentBlinkAmazonSigninBinding? = null
    /**
     * Supplied through Koin's viewModel delegate and also handed to the binding, so the layout and
     * this class share one instance.
     */
    private val viewModel: PelmeDorEditViewModel by viewModel()

    /**
     * Holds the activity and the fragment and reads the fragment's views and view lifecycle
     * directly, so its callbacks rely on the fragment's view still existing when they run.
     */
    private class AmazonVerifyCallback(
        private val activity: FragmentActivity,
        private val fragment: BlinkConnectAmazonFragment
    ) : AmazonCallback {
        override fun onAccountVerified() {
            q.b.a.c.c().m(
                AnalyticsEvent("pelmedor_connect_confirm")
            )
            q.b.a.c.c().m(
                AnalyticsEvent("pelmedor_connect_confirm_amazon")
            )

            // The whole verification step is skipped when the fragment no longer has a context.
            fragment.context?.also { context ->
                fragment.viewModel.apply {
                    // verifyAccount takes no arguments, so the email is read again from the field,
                    // normalized and stored before the call.
                    setEmail(normalizeEmail(fragment.tiet_enter_email.text?.toString()))

                    // Launched in the view lifecycle scope, so it is cancelled when the view is
                    // destroyed; only a non-null result from verifyAccount hides the loading
                    // indicator and picks a dialog.
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        fragment.viewModel.verifyAccount()?.also { isVerified ->
                            Analytics.hideLoading()
                            if (isVerified.isSuccess())
                                onVerificationSuccess(context)
                            else
                                onVerificationFailure(context)
                        }
                    }
                }
            }
        }

        // The positive button needs a listener, but AlertDialog dismisses itself, so this one does
        // nothing.
        private object OkClickListener : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
            }
        }

        private fun onVerificationSuccess(context: Context) {
            // Navigates back before the dialog is built; the dialog is created on the activity
            // rather than the fragment, so it still shows after the back navigation.
            fragment.returnToSignIn()

            AlertDialog.Builder(activity)
                .setTitle(context.getString(R.string.congratulations))
                .setMessage(Analytics.getLocalizedString("pelmeDor_amazonValid"))
                .setPositiveButton(R.string.ok, OkClickListener)
                .show()
        }

        private object ErrorOkClickListener : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
            }
        }

        // Shows a generic message; the reason for the failed verification is not shown.
        private fun onVerificationFailure(context: Context) {
            AlertDialog.Builder(activity)
                .setTitle(context.getString(R.string.error))
                .setMessage(context.getString(R.string.generic_error_dialog))
                .setPositiveButton(R.string.ok, ErrorOkClickListener)
                .show()
        }

        // Ignores the extra string and uses the single-argument handling.
        override fun onException(p0: AmazonException, p1: String?) {
            onException(p0)
        }

        override fun onException(exception: AmazonException) {
            q.b.a.c.c().m(
                AnalyticsEvent("verifyAmazonAccountErr")
            )

            // The raw exception is shown as a toast only in debug builds.
            if (FetchApplication.isDebug)
                Toast.makeText(activity, "Amazon Error $exception", Toast.LENGTH_LONG).show()

            Analytics.hideLoading()

            // A true result from handleAmazonError reveals the web view in place of the form;
            // otherwise the exception is logged, reported and shown as an error dialog.
            if (fragment.viewModel.handleAmazonError(exception)) {
                fragment.openAmazonWebView()
            } else {
                s.a.a.d(exception.toString())
                Analytics.reportError()
                fragment.viewModel.showErrorDialog(
                    activity
                )
            }
        }

        // Scan results are not used in this sign-in flow.
        override fun onComplete(p0: ScanResults, p1: Int) {
            // no-op
        }
    }

    /**
     * Shows the loading indicator before handing off; AmazonVerifyCallback is responsible for
     * hiding it. A null password text is sent as an empty string.
     */
    private fun connectAmazon() {
        activity?.also { activity ->
            q.b.a.c.c().m(
                AnalyticsEvent("pelmedor_connectAmazon")
            )
            Analytics.showLoading(activity)
            s.a.a.a("Amazon Login: ${findEmailText()}")
            viewModel.connectAmazonAccount(
                activity,
                findEmailText(),
                tiet_enter_password.text?.toString() ?: "",
                AmazonVerifyCallback(
                    activity,
                    this
                )
            )
        }
    }

    /**
     * Returns an empty string when the field has no text.
     */
    private fun findEmailText() = tiet_enter_email.text?.toString() ?: ""

    /**
     * Goes back first, then makes the sign-in container visible again if it is still present.
     */
    private fun returnToSignIn() {
        activity?.also { activity ->
            activity.onBackPressed()
            amazon_sign_in_container?.also { signInContainer ->
                signInContainer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The web view is added asynchronously once initialize succeeds, while invalidate and hiding
     * the sign-in container happen right away, before the web view is added.
     */
    private fun openAmazonWebView() {
        activity?.also { activity ->
            rl_er_amazon_webview_container?.also { amazonWebViewContainer ->
                AmazonManager.getInstance(activity).initialize().addOnSuccessListener {
                    amazonWebViewContainer.addView(AmazonManager.getInstance(activity).webView())
                }
                amazonWebViewContainer.invalidate()
            }

            amazon_sign_in_container.also { signInContainer ->
                signInContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Inflates through DataBinding so the layout can bind to the shared view model.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_blink_amazon_signin,
            container,
            false
        )
        binding?.viewModel = viewModel

        return binding?.root
    }

    /**
     * Destruction waits for a successful initialize, so it happens after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        activity?.also { activity ->
            AmazonManager.getInstance(activity).initialize().addOnSuccessListener {
                AmazonManager.getInstance(activity).destroy()
            }
        }
    }

    /**
     * Runs on every resume, so the action bar title is set again after returning from other
     * screens; nothing happens unless the host is MainActivity.
     */
    override fun onResume() {
        super.onResume()

        (activity as? MainActivity)?.supportActionBar?.s(true)
        (activity as? MainActivity)?.supportActionBar?.v(true)
        (activity as? MainActivity)?.supportActionBar?.x(getString(R.string.er_amazon_action_bar))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each keystroke is forwarded to the view model after the binding call.
        tiet_enter_password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) { }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding?.B()
                viewModel.onPasswordChanged(s.toString())
            }
        })

        // The button's tag stores the visibility state and starts as null, which falls into else.
        // For example, the first tap sets it to true and shows plain text, the second sets it to
        // false and masks the password again.
        login_show_password.also { loginShowPassword ->
            loginShowPassword.setOnClickListener {
                when (loginShowPassword.tag) {
                    true -> {
                        loginShowPassword.tag = false
                        loginShowPassword.setText(R.string.login_show_password)
                        tiet_enter_password.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    else -> {
                        loginShowPassword.tag = true
                        loginShowPassword.setText(R.string.login_hide_password)
                        tiet_enter_password.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    }
                }
            }
        }

        // Clears the email layout's error while the user edits; the password field gets the same
        // watcher below.
        tiet_enter_email.addTextChangedListener(ErrorClearingTextWatcher(til_enter_email))

        tiet_enter_email.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) { }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding?.B()
                viewModel.onEmailChanged(s.toString())
            }
        })

        tiet_enter_password.addTextChangedListener(ErrorClearingTextWatcher(til_enter_password))

        tiet_enter_password.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Done on the keyboard presses the continue button only while the fragment is
                // attached, not being removed, and not already submitting; returning true consumes
                // the action, and false leaves default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (!this@BlinkConnectAmazonFragment.isDetached && !this@BlinkConnectAmazonFragment.isRemoving && !viewModel.isSubmitting()) {
                        btn_continue_er_amazon_login.callOnClick()
                        return true
                    }
                }
                return false
            }
        })

        // Both fields are checked before returning, so both errors can show at once. For example,
        // email "abc" with an empty password gets the valid-email error plus the password's
        // required error, and connectAmazon is not called.
        btn_continue_er_amazon_login.setOnClickListener {
            activity.also { activity ->
                Analytics.hideKeyboard(activity, tiet_enter_password)
            }

            var hasError = false

            // An empty email gets the required message; the "@" check runs only for non-empty
            // input.
            if (tiet_enter_email.text?.isEmpty() == true) {
                til_enter_email.error = getString(R.string.required)
                hasError = true
            } else if (tiet_enter_email.text?.toString()?.contains("@") == false) {
                til_enter_email.error = getString(R.string.er_amazon_login_valid_email_required)
                hasError = true
            }

            if (tiet_enter_password.text?.isEmpty() == true) {
                til_enter_password.error = getString(R.string.required)
                hasError = true
            }

            if (hasError) return@setOnClickListener

            connectAmazon()
        }
    }
}
