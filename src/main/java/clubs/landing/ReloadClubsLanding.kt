/*
 * Reloads the clubs landing by calling the view model's load with forceRefresh set to true.
 */
package clubs.landing

class ReloadClubsLanding(
    private val viewModel: ClubsLandingViewModel,
) {

    suspend operator fun invoke() {
        viewModel.load(forceRefresh = true)
    }
}
