/*
 * Shows the funding celebration dialog with the same setup as the other celebration dialogs:
 * navigation arguments feed a Koin-scoped presenter that is told when the fragment stops.
 */
package com.lanlevan.lanlevan.eltanix.fragments

import androidx.navigation.fragment.navArgs
import appearance.Appearance
import com.lanlevan.lanlevan.BaseDialogFragment
import com.lanlevan.lanlevan.hop.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import presenters.FetchPayFundingCelebrationPresenter

class EltaNixFundingCelebrationDialogFragment : BaseDialogFragment(
    shouldConfigureDaggerInjection = true,
    showStatusBarIcons = true,
    dialogStyle = Appearance.Dialog.Style.CELEBRATION,
    backgroundDrawableResId = R.drawable.background_eltanix_celebration,
) {

    private val viewModel: EltaNixFundingCelebrationDialogFragmentArgs by navArgs()

    override val presenter: FetchPayFundingCelebrationPresenter by viewModel {
        parametersOf(viewModel)
    }

    /**
     * The presenter is notified after the base class has finished its own stop handling.
     */
    override fun onStop() {
        super.onStop()

        presenter.onStop()
    }

}
