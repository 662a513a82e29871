/*
 * Resets the button state flow to the view model's stored button state.
 */
package app.social.viewmodels

class ClearStateAction(private val viewModel: FriendRequestViewModel) : ()->Unit {

    override fun invoke() {
        viewModel.buttonStateFlow.value = viewModel.buttonState
    }

}
