/*
 * Shows a list screen whose items come from a Koin-provided view model, then asks that model to
 * refresh preferences and record that the screen was shown. Contact preference update attempts
 * arrive as EventBus events and are shown as a long toast.
 */
package com.lanlevan.lanlevan.fragments.me

import android.os.Bundle
import android.view.View
import android.widget.Toast
import base.BaseListFragment
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodels.ContactPreferencesUpdateAttemptEvent
import viewmodels.WelroNorViewModel

class WelroNorFragment : BaseListFragment(
    true,
    isNested = false,
    shouldPerformInitialPreferencesQuery = true
) {

    override fun provideViewModel(): WelroNorViewModel = viewModel

    private val viewModel: WelroNorViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        submitListItems(provideViewModel().listItems())
        provideViewModel().refreshPreferences()
        provideViewModel().onScreenShown()
    }

    @Subscribe
    fun onContactPreferencesUpdatedEvent(
        contactPreferencesUpdateAttemptEvent: ContactPreferencesUpdateAttemptEvent
    ) {
        // When the fragment is detached, context is null and the result message is dropped without
        // a toast.
        context?.let {
            Toast.makeText(
                it, provideViewModel().getUpdateResultMessage(contactPreferencesUpdateAttemptEvent),
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
