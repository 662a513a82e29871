/*
 * Bundles a view model with a submit callback, so that each invocation hands that callback to
 * ScantronViewModel.onDragReleased.
 */
package scan.ui3

import com.lanlevan.lanlevan.scan.fragments.ScantronSubmitFunction
import viewmodels.ScantronViewModel

class SubmitAction(
    private val viewModel: ScantronViewModel,
    onSubmit: ScantronSubmitFunction
) : () -> Unit {
    private val onSubmit: () -> Unit = onSubmit

    override fun invoke() {
        viewModel.onDragReleased(onSubmit)
    }
}
