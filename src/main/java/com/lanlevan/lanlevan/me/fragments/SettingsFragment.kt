/*
 * Confirms logout and opens the licence list in response to EventBus events posted to this toolbar
 * fragment. A logout request builds a confirmation dialog, and its positive button shows a
 * progress dialog and then asks the Koin-provided SettingsViewModel to log out. A licences event
 * starts the Play services open-source licences screen. All dialog text is looked up by key in the
 * injected Localizer.
 */
package com.lanlevan.lanlevan.me.fragments

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import base.BaseFragment
import com.lanlevan.lanlevan.utils.UiUtils
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import localization.Localizer
import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import profile.LogoutRequestEvent
import profile.SettingsViewModel
import profile.ShowLicencesEvent

class SettingsFragment : BaseFragment(hasToolbar = true, subscribesToEvents = true) {

    private val viewModel: SettingsViewModel by viewModel()

    private val localization: Localizer by inject()

    override fun provideViewModel(): SettingsViewModel = viewModel

    @Subscribe
    fun onLogoutRequest(@Suppress("UNUSED_PARAMETER") event: LogoutRequestEvent) {
        showLogoutDialog()
    }

    private fun showLogoutDialog() {
        // If the fragment has no activity, the dialog is not shown. The negative button has no
        // listener, so it only closes the dialog.
        activity?.let { activityResolved ->
            AlertDialog.Builder(activityResolved)
                .setTitle(localization.getString("account_logout_question"))
                .setNegativeButton(localization.getString("cancel"), null)
                .setPositiveButton(localization.getString("log_out")) { dialog, which -> logOut(activityResolved, this, dialog, which) }
                .create()
                .show()
        }
    }

    companion object {
        /**
         * Lives in the companion, so it gets the fragment passed in and reads its Localizer and
         * view model through that reference.
         */
        private fun logOut(activityResolved: FragmentActivity, fragment: SettingsFragment, dialog: DialogInterface, which: Int) {
            UiUtils.showProgressDialog(activityResolved, fragment.localization.getString("log_out_progress"))
            // The progress dialog is shown before the logout call and is not hidden here.
            fragment.provideViewModel().logOut(activityResolved)
        }
    }

    @Subscribe
    fun onShowLicences(@Suppress("UNUSED_PARAMETER") event: ShowLicencesEvent) {
        startActivity(Intent(context, OssLicensesMenuActivity::class.java))
    }
}
