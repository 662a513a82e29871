/*
 * Wraps one of three view models as a no-argument action, with kind recording which constructor
 * built it; invoke casts back and runs that model's action.
 */
package app.renmetor.views

import mellerex.MelleRexViewModel
import app.helpcenter2.HelpCenterComposeViewModel
import zenvidex.NavigationEvent
import zenvidex.SweepsResultsViewModel

internal class ViewActionReference private constructor(
    private val kind: Int,
    private val viewModel: Any
) : () -> Unit {

    /**
     * Tag 0 marks the MelleRex model, 1 the sweeps results model and 2 the help center model.
     */
    constructor(viewModel: MelleRexViewModel) : this(0, viewModel)
    constructor(viewModel: SweepsResultsViewModel) : this(1, viewModel)
    constructor(viewModel: HelpCenterComposeViewModel) : this(2, viewModel)

    override fun invoke() {
        // Only the constructors set kind, so each branch's cast matches the type it stored.
        when (kind) {
            0 -> {
                (viewModel as MelleRexViewModel).onPopUpViewed()
            }

            1 -> {
                val events = (viewModel as SweepsResultsViewModel).navigationEvents
                events.value = NavigationEvent.Back
            }

            2 -> {
                val composeViewModel = viewModel as HelpCenterComposeViewModel
                composeViewModel.onContactUsClicked()
            }
        }
    }
}
