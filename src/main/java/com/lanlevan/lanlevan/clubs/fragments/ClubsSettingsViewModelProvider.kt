/*
 * Creation callback for hiltViewModel that builds the settings view model through its factory from
 * the clubId in the fragment's navigation arguments.
 */
package com.lanlevan.lanlevan.clubs.fragments

import clubs.settings.ClubsSettingsViewModel

class ClubsSettingsViewModelProvider(private val fragment: ClubsSettingsFragment) : (ClubsSettingsViewModel.Factory) -> ClubsSettingsViewModel {
    override operator fun invoke(factory: ClubsSettingsViewModel.Factory): ClubsSettingsViewModel {
        // This reads the fragment's navArgs delegate at the moment the view model is created.
        val argsViewModel = fragment.viewModel
        return factory.create(argsViewModel.clubId)
    }
}
