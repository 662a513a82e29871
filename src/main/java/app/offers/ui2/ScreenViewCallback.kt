package app.offers.ui2

import mellerex.MelleRexViewModel

/**
 * The boost list's pull-to-refresh: refreshes the boosts section.
 */
internal class ScreenViewCallback(private val viewModel: MelleRexViewModel) : () -> Unit {
    /**
     * Each pull calls refresh once.
     */
    override fun invoke() = viewModel.refresh()
}
