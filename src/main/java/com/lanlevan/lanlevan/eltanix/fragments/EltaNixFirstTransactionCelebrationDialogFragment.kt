/*
 * Shows the first-transaction celebration as a dialog in the celebration style and background. Its
 * navigation arguments are handed to a Koin-scoped presenter, and the fragment forwards only its
 * stop event to that presenter.
 */
package com.lanlevan.lanlevan.eltanix.fragments

import androidx.navigation.fragment.navArgs
import appearance.Appearance
import com.lanlevan.lanlevan.BaseDialogFragment
import com.lanlevan.lanlevan.hop.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import presenters.FetchPayFirstTransactionCelebrationPresenter

class EltaNixFirstTransactionCelebrationDialogFragment : BaseDialogFragment(
    shouldConfigureDaggerInjection = true,
    showStatusBarIcons = true,
    dialogStyle = Appearance.Dialog.Style.CELEBRATION,
    backgroundDrawableResId = R.drawable.background_eltanix_celebration,
) {

    private val viewModel: EltaNixFirstTransactionCelebrationDialogFragmentArgs by navArgs()

    /**
     * Parameters reach the presenter only when Koin first creates it; later lookups reuse the
     * stored instance.
     */
    override val presenter: FetchPayFirstTransactionCelebrationPresenter by viewModel {
        parametersOf(viewModel)
    }

    override fun onStop() {
        super.onStop()

        presenter.onStop()
    }

}
