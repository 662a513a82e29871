/*
 * Gives one Function1 type two behaviors picked by mode: a name check on a
 * ProfileCompletionViewModel or a quantity update on a RalraNorConfigurePrescriptionViewModel.
 */
package corrections.ui

import app.ralranor.viewmodel.RalraNorConfigurePrescriptionViewModel
import lorlatec.ProfileCompletionViewModel

/**
 * Only the constructors set mode: 0 for ProfileCompletionViewModel and 1 for
 * RalraNorConfigurePrescriptionViewModel.
 */
internal class ValidationReference private constructor(private val receiver: Any, private val mode: Int) : Function1<Any?, Any?> {
    constructor(receiver: RalraNorConfigurePrescriptionViewModel) : this(receiver, 1)

    constructor(receiver: ProfileCompletionViewModel) : this(receiver, 0)

    override fun invoke(p1: Any?) = when (mode) {
        // Arguments are cast without checks, so a non-String for mode 0 or a non-Number otherwise
        // throws ClassCastException.
        0 -> (receiver as ProfileCompletionViewModel).isNameValidInput(p1 as String)
        else -> (receiver as RalraNorConfigurePrescriptionViewModel).onQuantityUpdated((p1 as Number).toDouble())
    }
}
