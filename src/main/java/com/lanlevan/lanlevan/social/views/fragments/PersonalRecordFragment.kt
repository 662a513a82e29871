/*
 * Shows a personal-record trophy page in Compose. It passes the source and trophy page data from
 * the navigation arguments straight into the screen, together with the share and back handlers.
 */
package com.lanlevan.lanlevan.social.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import socialscreens.BasePersonalRecordFragment
import app.hilt.PersonalRecordFragmentArgs
import app.diagnostics.ReferralShareLauncher
import socialui.PersonalRecordTrophyScreen

class PersonalRecordFragment : BasePersonalRecordFragment() {
    /**
     * This holds the navigation args delegate. The arguments are read only when the content
     * composes, not when the fragment is constructed.
     */
    private val viewModelDelegate = navArgs<PersonalRecordFragmentArgs>()

    var screenState: ReferralShareLauncher? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // The third argument is null. Sharing and going back are passed as bound member
                // references.
                PersonalRecordTrophyScreen(
                    viewModelDelegate.value.source,
                    viewModelDelegate.value.trophyPageData,
                    null,
                    ::shareScreenshot,
                    ::onBackPressed
                )
            }
        }
    }
}
