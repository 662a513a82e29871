/*
 * A screen that hides the bottom navigation and makes the status bar transparent while it shows.
 * It hands its whole navigation argument object to its view model and closes the keyboard when
 * paused.
 */
package com.lanlevan.lanlevan.fragments.rewards.listitems

import androidx.navigation.fragment.navArgs

import base.BaseFragment

import com.lanlevan.lanlevan.events.BottomNavOptions
import com.lanlevan.lanlevan.events.StatusBarOptions
import com.lanlevan.lanlevan.utils.UiUtils

import navargs.NewMeredithSubscriptionFragmentArgs

import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import uievents.NavigationOptionsEvent

import viewmodel.NewMeredithSubscriptionViewModel

class NewMeredithSubscriptionFragment : BaseFragment(false, false, shouldClearNav = true) {

    private val args by navArgs<NewMeredithSubscriptionFragmentArgs>()

    /**
     * The full argument object is passed rather than single fields, so the view model reads
     * whatever it needs from it.
     */
    override val viewModel by viewModel<NewMeredithSubscriptionViewModel> {
        parametersOf(args)
    }

    override fun onPause() {
        // Runs before the base class pause handling, so a keyboard opened on this screen does not
        // stay up after leaving it.
        UiUtils.hideKeyboard(activity)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Posted on every resume rather than once, so these settings are applied again on
        // returning from a screen that changed them.
        EventBus.getDefault().post(NavigationOptionsEvent(
            statusBarOption = StatusBarOptions.TRANSPARENT,
            bottomNavOption = BottomNavOptions.GONE,
        ))
    }
}
