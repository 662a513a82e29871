/*
 * Shows the language selection screen as Compose content hosted in a ComposeView. It also watches
 * the view model's loading state, and each time it emits true, it relabels the host activity's
 * offline button with the localized "offline" string.
 */
package com.lanlevan.lanlevan.g11n.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.lanlevan.lanlevan.ResourceIds
import com.lanlevan.lanlevan.activities.main.MainActivity
import com.lanlevan.lanlevan.fetchlib.views.VariableTextView
import androidx.compose.ui.platform.ViewCompositionStrategy
import language.selection.LanguageSelectionBaseFragment
import language.selection.LanguageSelectionContent
import language.selection2.LanguageSelectionViewModel

class LanguageSelectionFragment : LanguageSelectionBaseFragment() {

  /**
   * Scoped to this fragment, so the same view model survives a recreation of the view.
   */
  internal val viewModel: LanguageSelectionViewModel by viewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return ComposeView(requireContext()).apply {
      // Ties disposal to the view lifecycle, so the composition is released when the view is
      // destroyed even if the fragment itself lives on.
      setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
      setContent {
        // Here "this" is the ComposeView, and the fragment is passed in as well.
        LanguageSelectionContent(view = this, fragment = this@LanguageSelectionFragment)()
      }
    }
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Observing with viewLifecycleOwner stops updates once the view is destroyed.
    viewModel.loading.observe(viewLifecycleOwner) {
      if (it) {
        // Requires the host to be MainActivity; any other host throws ClassCastException.
        val mainActivity = activity as MainActivity
        // The safe call makes this a no-op when the button has no view with that id.
        mainActivity.offlineButton.findViewById<VariableTextView>(
          ResourceIds.button_text_view
        )?.text =
          mainActivity.localizationManager.getString("offline")
      }
    }
  }
}
