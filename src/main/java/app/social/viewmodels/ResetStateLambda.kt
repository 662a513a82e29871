/*
 * Callback that only resets buttonStateFlow to the view model's stored buttonState.
 */
package app.social.viewmodels

internal class ResetStateLambda(private val viewModel: FriendRequestViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.buttonStateFlow.value = viewModel.buttonState
    }
}
