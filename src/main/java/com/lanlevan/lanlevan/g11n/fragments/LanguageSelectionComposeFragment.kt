/*
 * Hosts the Compose language selection screen in a fragment, handing it the nav controller found
 * from its ComposeView and the shared view model. It also observes the view model's
 * language-changed flag: on true, it notifies the main activity's view model and then reports the
 * change as handled. The host must be MainActivity, or the cast throws ClassCastException.
 */
package com.lanlevan.lanlevan.g11n.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

import com.lanlevan.lanlevan.activities.main.MainActivity

import languages.LanguageSelectionViewModel

import languagescreens.LanguageSelectionScreen

import navigation.ViewNavigation

import org.koin.androidx.viewmodel.ext.android.viewModel

class LanguageSelectionComposeFragment : Fragment() {
    private val viewModel by viewModel<LanguageSelectionViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view lifecycle, so the Compose tree is freed
            // when the view is destroyed even if the fragment stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))

            setContent {
                LanguageSelectionScreen(ViewNavigation.findNavController(this), viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner removes the observer with the view, so a recreated
        // view does not stack duplicate observers.
        viewModel.getLanguageChanged().observe(
            viewLifecycleOwner,
            ::onLanguageChanged
        )
    }

    private fun onLanguageChanged(didChange: Boolean) {
        // False values are ignored, and the handled call comes only after the activity's view
        // model is notified.
        if (didChange) {
            (activity as MainActivity).mainViewModel().onLanguageChanged()
            viewModel.onLanguageChangeHandled()
        }
    }
}
