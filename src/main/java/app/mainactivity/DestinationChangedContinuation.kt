/*
 * Each invocation makes the view model emit an expanded value of false.
 */
package app.mainactivity

class DestinationChangedContinuation(private val viewModel: MainActivityViewModel) {
  suspend operator fun invoke() {
    viewModel.emitExpanded(false)
  }
}
