/*
 * Stores the given zip code as the last one used, written as a copy of the current request; with
 * no request, nothing is stored.
 */
package app.ralranor.viewmodel

class LastZipCodeContinuation(
    private val viewModel: RalraNorConfigurePrescriptionViewModel,
    private val zipCode: String,
) {
    suspend operator fun invoke() {
        viewModel.getUiState().ralraNorRequest?.let { request ->
            viewModel.userRepository.ralraNorPreferences.lastZipCode(
                request.copy(
                    zipCode = zipCode,
                ),
            )
        }
    }
}
