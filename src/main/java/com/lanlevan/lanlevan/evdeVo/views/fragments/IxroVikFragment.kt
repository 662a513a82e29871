/*
 * Hosts the demographic prompt in a ComposeView. The prompt type comes from lazily parsed
 * navigation arguments, and the prompt's callback pops this fragment off the back stack.
 */
package com.lanlevan.lanlevan.evdeVo.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.hilt.BaseFragment
import demographic.args.IxroVikFragmentArgs
import androidx.navigation.NavArgsLazy
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.demographic.prompt.IxroVikHost
import androidx.navigation.fragment.findNavController

/*
    IxroVikFragment
        - Shows the demographic prompt from the fragment arguments in a ComposeView
        - Gives the prompt a callback that goes back through the nav controller
 */
internal class IxroVikFragment: BaseFragment() {

    /**
     * Holds the parsed navigation arguments rather than a view model. They are built on first
     * access, and a fragment without arguments throws IllegalStateException at that point.
     */
    private val viewModel: IxroVikFragmentArgs by NavArgsLazy(IxroVikFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return ComposeView(context).apply {
            setContent {
                // Disposes the composition when the view tree lifecycle is destroyed, so it does
                // not outlive the fragment's view.
                this.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                IxroVikHost(viewModel.promptType) {
                    (this@IxroVikFragment).findNavController().navigateUp()
                }
            }
        }
    }
}
