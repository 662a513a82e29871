/*
 * Runs Google sign-in to connect a Gmail account, but only when the view model reports Google
 * sign-in as enabled. onCreate registers an activity-result launcher. A ConnectGmailEvent then
 * passes that launcher and the hosting MainActivity to GmailManager to start sign-in. The result
 * returns through onSignInResult: an OK result is parsed into a sign-in task, and any other result
 * shows the cancel dialog. A parsed account is reported to EditEmailViewModel, and after the user
 * taps OK on the success dialog an EmailConnectedEvent for Gmail is posted.
 */
package com.lanlevan.lanlevan.pelmedor.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import base.BaseFragment
import com.lanlevan.lanlevan.activities.main.MainActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import connect.ConnectEmailViewModel
import connect.ConnectGmailEvent
import connect.EditEmailViewModel
import events.EmailConnectedEvent
import events.EmailProvider
import gmail.GmailManager
import helpers.safeLet
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConnectEmailFragment : BaseFragment() {
    /**
     * Stays null when Google sign-in was disabled during onCreate.
     */
    var signInLauncher: ActivityResultLauncher<Intent>? = null

    private val viewModel: EditEmailViewModel by viewModel()
    override val parentViewModel: ConnectEmailViewModel by viewModel()
    private val emailService: GmailManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!viewModel.isGoogleSignInEnabled) return

        // registerForActivityResult has to be called while the fragment is being created, which is
        // why this happens here; every result is routed to onSignInResult.
        signInLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result -> onSignInResult(result) }
    }

    @Subscribe
    fun onConnectGmailEvent(event: ConnectGmailEvent) {
        if (!viewModel.isGoogleSignInEnabled) {
            return
        }
        // The launcher is null if the flag was off in onCreate, and the cast gives null unless the
        // host activity is a MainActivity.
        safeLet(signInLauncher, activity as? MainActivity) { signInLauncher, mainActivity ->
            emailService.launchSignIn(signInLauncher, mainActivity)
        }
    }

    private fun onSignInCancelled() {
        // The view model is told about the cancel before the error dialog appears; the OK button
        // only closes the dialog.
        viewModel.onGoogleSignInCancelled()
        activity?.let { activity ->
            AlertDialog.Builder(activity)
                .setTitle(viewModel.errorDialogTitle)
                .setMessage(viewModel.errorDialogMessage)
                .setPositiveButton(viewModel.okButtonText) { dialog, which -> dialog.cancel() }
                .show()
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when the task failed, which sends control to the catch
            // block.
            val account = completedTask.getResult(ApiException::class.java)

            viewModel.onGmailAccountConnected(account.email)
            // The view model has already recorded the account at this point, so a null activity
            // skips only the dialog and the EmailConnectedEvent.
            activity?.let { activity ->
                AlertDialog.Builder(activity)
                    .setTitle(viewModel.successDialogTitle)
                    .setMessage(viewModel.successDialogMessage)
                    .setCancelable(false)
                    .setPositiveButton(viewModel.okButtonText) { _, _ ->
                        EventBus.getDefault().post(EmailConnectedEvent(EmailProvider.GMAIL))
                    }
                    .show()
            }
        } catch (e: ApiException) {
            // Sign in was cancelled
            if (e.status.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                // A user cancel inside the Google flow returns quietly with no dialog; every other
                // status code falls through to the error dialog.
                return
            }

            activity?.let { activity ->
                AlertDialog.Builder(activity)
                    .setTitle(viewModel.errorDialogTitle)
                    .setMessage(viewModel.errorDialogMessage)
                    .setPositiveButton(viewModel.okButtonText) { dialog, _ -> dialog.cancel() }
                    .show()
            }
        }
    }

    private fun onSignInResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            handleSignInResult(task)
        }

        // Catch if sign in was cancelled
        if (result.resultCode != Activity.RESULT_OK) {
            onSignInCancelled()
        }
    }
}
