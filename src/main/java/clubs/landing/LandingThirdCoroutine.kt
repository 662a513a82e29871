/*
 * Calls load(false), then sends a refresh event through refreshListener for its view model.
 */
package clubs.landing

suspend fun ClubsLandingViewModel.landingThird() {
	load(false)
	refreshListener.send(ViewModelEventChannel(refreshListener.viewModel))
}
