/*
 * Hosts a Compose sticker screen inside a fragment, with the composition disposed along with the
 * view lifecycle.
 */
package com.lanlevan.lanlevan.social.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import hilt.CredentialDaoImpl
import screens.showStickerScreen

class StickerBookEditorFragment : CredentialDaoImpl() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))

            setContent {
                // The qualified receiver makes this the fragment's nav controller, taken when
                // content is set, rather than one found through the ComposeView; the bound
                // navigateUp serves as the screen's exit callback.
                showStickerScreen(null, this@StickerBookEditorFragment.findNavController()::navigateUp)
            }
        }
    }
}
