/*
 * Builds a ClubsSignupViewModel from a supplied factory, passing the club id and entry point read
 * from the fragment's existing viewModel at the moment of invocation.
 */
package com.lanlevan.lanlevan.clubs.fragments

import clubs.signup.ClubsSignupArgs
import clubs.signup.ClubsSignupViewModel

class ClubsSignupFactoryCreator(
    val fragment: ClubsSignupFragment,
) : (ClubsSignupViewModel.Factory) -> ClubsSignupViewModel {
    override fun invoke(factory: ClubsSignupViewModel.Factory): ClubsSignupViewModel {
        val clubId = fragment.viewModel.clubId
        val clubEntryPoint = fragment.viewModel.entryPointLocation
        return factory.create(ClubsSignupArgs(clubId, clubEntryPoint))
    }
}
