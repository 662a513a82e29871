/*
 * Reacts to a failed OTP load: a network failure calls onSuccess and a server failure calls
 * onFailure. Any LoadFailure then sets the view model's state back to Loaded.
 */
package app.onboarding2

fun NavigationEffect(
    state: VerifyPhoneUiStateWithHelp,
    viewModel: VerifyOtpViewModel,
    onSuccess: () -> Unit,
    onFailure: () -> Unit,
) {
    when (state.verifyOtpUiState) {
        is LoadState.LoadFailure.NetworkFailure -> {
            onSuccess.invoke()
        }

        is LoadState.LoadFailure.ServerFailure -> {
            onFailure.invoke()
        }

        else -> {
            /* No action */
        }
    }

    if (state.verifyOtpUiState is LoadState.LoadFailure) {
        viewModel.state.value = LoadState.Loaded
    }
}
