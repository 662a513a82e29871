/*
 * Hosts the clubs settings screen in a ComposeView. The navigation arguments feed a Hilt
 * assisted-factory view model through ClubsSettingsViewModelProvider. LegalContent then receives
 * that view model together with the title-URL, back and discover actions, and the back and
 * discover actions both navigate through this fragment's NavController.
 */
package com.lanlevan.lanlevan.clubs.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import clubs.hilt.ClubsSettingsHiltFragment
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.navArgs
import clubs.hilt.ClubsSettingsFragmentArgs as ClubsSettingsArgs
import clubs.settings.ClubsSettingsViewModel
import clubs.ui.LegalContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClubsSettingsFragment : ClubsSettingsHiltFragment() {
    /**
     * Holds the navigation arguments rather than a view model, read lazily from the fragment's
     * arguments on first access. ClubsSettingsViewModelProvider reads clubId from it.
     */
    val viewModel: ClubsSettingsArgs by navArgs()
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        
        composeView.setContent {
            // The composable lambda has no receiver, so this still refers to the fragment, and the
            // provider and actions all capture the fragment. The returned view model is named args
            // here.
            val args = hiltViewModel<ClubsSettingsViewModel, ClubsSettingsViewModel.Factory>(
                creationCallback = ClubsSettingsViewModelProvider(this)
            )
            
            LegalContent(
                args,
                ClubsSettingsTitleUrlAction,
                ClubsSettingsBackAction(this),
                ClubsSettingsDiscoverAction(this)
            )
        }
        
        return composeView
    }
}
