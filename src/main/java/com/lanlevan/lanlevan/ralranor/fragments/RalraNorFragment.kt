/*
 * Shows the redeem screen, whose view model is built from a navigation argument and wired to the
 * layout through data binding. onViewCreated first attaches the view model and the view lifecycle
 * to the binding and flushes it. It then sets the HTML instructions, the terms and the button text
 * by hand and hooks up the redeem and help taps. Only after that does it tell the view model the
 * view is ready. Taps are passed straight to the view model, and the help tap also supplies the
 * fragment's context.
 */
package com.lanlevan.lanlevan.ralranor.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.navigation.fragment.navArgs
import base.BaseScreenFragment
import com.lanlevan.lanlevan.hop.R
import databinding.FragmentGoodrxBinding
import extensions.viewBinding
import html.enableLinks
import html.fromHtml
import navargs.GoodRxFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import viewmodels.RalraNorViewModel

class RalraNorFragment : BaseScreenFragment(
    true,
    isHideable = false,
    isFullScreen = false
) {

    // ---------------------------------------------------------
    // View Model
    // ---------------------------------------------------------
    private val args: GoodRxFragmentArgs by navArgs()

    /**
     * The ralraNorData navigation argument is passed into the view model's creation, so the
     * arguments must be available when viewModel is first read, which happens in onViewCreated.
     */
    override val viewModel: RalraNorViewModel by viewModel { parametersOf(args.ralraNorData) }

    // ---------------------------------------------------------
    // View Binding
    // ---------------------------------------------------------
    private val binding by viewBinding(FragmentGoodrxBinding::bind)

    // ---------------------------------------------------------
    // Lifecycle Functions
    // ---------------------------------------------------------
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_ralranor,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            setViewModel(this@RalraNorFragment.viewModel)
            // Using the view lifecycle rather than the fragment's lets bound observers stop when
            // the view is destroyed, even while the fragment instance lives on in the back stack.
            lifecycleOwner = this@RalraNorFragment.viewLifecycleOwner
            // Runs the pending binding expressions now rather than on the next frame, so the
            // manual assignments below are applied after them.
            executePendingBindings()
            instructions.text = this@RalraNorFragment.viewModel.instructions.fromHtml()
            instructions.enableLinks()
            this@RalraNorFragment.viewModel.bindInstructions(instructions)
            redeemButton.text = this@RalraNorFragment.viewModel.redeemButtonText
            redeemButton.setOnClickListener { view ->
                onRedeemClick(redeemButton, this@RalraNorFragment, view)
            }
            terms.text = this@RalraNorFragment.viewModel.terms.fromHtml()
            helpButton.setOnClickListener(::onHelpClick)
        }
        viewModel.onViewReady()
    }

    private fun onRedeemClick(
        redeemButton: AppCompatButton,
        context: RalraNorFragment,
        view: View
    ) {
        redeemButton.text = context.viewModel.redeemButtonText
        context.viewModel.onRedeemClicked()
    }

    private fun onHelpClick(view: View) {
        // context is null once the fragment is detached, and the tap is then ignored.
        context?.let { context -> viewModel.onHelpClicked(context) }
    }
}
