/*
 * Coroutine body that marks the play disclaimer as closed through the view model's repository.
 */
package app.social.viewmodels

// region PlayViewModel.onCloseDisclaimer()
internal class CloseDisclaimerCoroutine(
    private val viewModel: PlayViewModel,
) {
    suspend fun invokeSuspend(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.playRepository.markDisclaimerClosed()
        }
    }
// endregion
