/*
 * A bottom sheet that asks for permission to read contacts and closes once the app holds it. When
 * the view is created it registers a permission launcher, tells the view model about a permanent
 * denial, observes a launcher code from the view model and then calls start, so the view model
 * chooses whether the system prompt or the app settings page opens. The prompt's result goes back
 * to the view model together with the current rationale flag. onResume checks the permission
 * again, which covers the user coming back from the settings page.
 */
package com.lanlevan.lanlevan.social.fragments.syncContacts

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import bottomsheet.BaseBottomSheetFragment
import contacts.ContactPermissionViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactPermissionBottomSheetFragment : BaseBottomSheetFragment(isExpanded = true) {
    override val viewModel: ContactPermissionViewModel by viewModel()

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from the settings page.
        // dismissAllowingStateLoss lets the sheet close even if its state was already saved.
        if (viewModel.hasContactPermission()) {
            viewModel.onContactPermissionGranted()
            dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Denied before and no rationale to show: the system prompt will not appear again.
        if (viewModel.wasPermissionDenied() && !shouldShowContactsRationale()) {
            viewModel.onPermissionPermanentlyDenied()
        }
        // The launcher is registered during onViewCreated, before the fragment is started, because
        // registerForActivityResult must be called by then. It also has to exist before the
        // observer below can pass it on.
        val contactPermissionResult = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            viewModel.onPermissionResult(isGranted, shouldShowContactsRationale())
        }
        viewModel.getLauncherCode().observe(viewLifecycleOwner) { permissionResultCode ->
            launchContactPermissionPrompt(permissionResultCode, contactPermissionResult)
        }
        viewModel.start()
    }

    /**
     * Launches either the system contact permission prompt (code 1) or the app permission
     * settings page (code 2).
     */
    fun launchContactPermissionPrompt(
        permissionResultCode: Int?,
        contactPermissionResult: ActivityResultLauncher<String>
    ) {
        when (permissionResultCode) {
            1 -> {
                contactPermissionResult.launch(Manifest.permission.READ_CONTACTS)
            }
            2 -> {
                // Nothing opens if the fragment is detached. The package URI built from the
                // activity's package name targets this app's own details screen.
                activity?.let { activity ->
                    startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.packageName, null)
                        )
                    )
                }
            }
            else -> f50.a_2.d("Invalid parameter for launching contact permission prompt")
        }
    }

    /**
     * Returns if the contact permission rationale should be shown
     */
    fun shouldShowContactsRationale(): Boolean {
        // The result is false before the first request and false again after the user denies with
        // "don't ask again". That is why onViewCreated pairs it with wasPermissionDenied.
        return shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)
    }
}
