/*
 * Shows the posted-transaction celebration dialog in the celebration style and background, with a
 * Koin-scoped presenter created from the fragment's navigation arguments.
 */
package com.lanlevan.lanlevan.eltanix.fragments

import androidx.navigation.fragment.navArgs
import appearance.Appearance
import com.lanlevan.lanlevan.BaseDialogFragment
import com.lanlevan.lanlevan.hop.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import presenters.FetchPayPostedTransactionCelebrationPresenter

class EltaNixPostedTransactionCelebrationDialogFragment : BaseDialogFragment(
    shouldConfigureDaggerInjection = true,
    showStatusBarIcons = true,
    dialogStyle = Appearance.Dialog.Style.CELEBRATION,
    backgroundDrawableResId = R.drawable.background_eltanix_celebration,
) {
    /**
     * navArgs reads the arguments lazily and throws if the fragment has none.
     */
    private val viewModel: EltaNixPostedTransactionCelebrationDialogFragmentArgs by navArgs()

    override val presenter: FetchPayPostedTransactionCelebrationPresenter by viewModel {
        parametersOf(viewModel)
    }

    /**
     * Forwarding stop lets the presenter react each time the dialog leaves the foreground.
     */
    override fun onStop() {
        super.onStop()

        presenter.onStop()
    }

}
