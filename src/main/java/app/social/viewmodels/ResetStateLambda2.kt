/*
 * Sets the button state flow back to the stored button state.
 */
package app.social.viewmodels

class ResetStateLambda2(private val viewModel: FriendRequestViewModel) : Function0<Unit> {

    override fun invoke() {
        viewModel.buttonStateFlow.value = viewModel.buttonState
    }
}
