/*
 * Function object that, when called, passes onClose to the view model's onDragReleased.
 */
package scan.ui3

import app.scan.viewmodels.ScantronViewModel

internal class CloseLambda(
    private val viewModel: ScantronViewModel,
    private val onClose: () -> Unit
) : Function0<Unit> {
    override fun invoke() = viewModel.let { it.onDragReleased(onClose) }
}
