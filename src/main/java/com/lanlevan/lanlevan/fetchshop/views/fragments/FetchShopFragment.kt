package com.lanlevan.lanlevan.fetchshop.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.compose.rememberNavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import shop.BaseFragment
import shop.FetchShopFragmentArgs
import shopui.ShopNavHost

internal class FetchShopFragment: BaseFragment() {

    /**
     * Navigation arguments
     */
    private val args: FetchShopFragmentArgs by navArgs()

    /**
     * Creates and inflates the compose view root for the shop.
     * 
     * @param inflater The LayoutInflater used to inflate the view.
     * @param container The parent view that the fragment's UI should be attached to.
     * @param savedInstanceState Saved state of the fragment.
     * @return The root View for the fragment's layout.
     */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The Compose tree is disposed when the view lifecycle is destroyed, not when detached, so
        // it survives the view being detached while the fragment's view is still alive.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                // Receives both the outer fragment NavController and a fresh Compose
                // NavController, so the shop can route within itself and also navigate out through
                // the host graph.
                // The destination's arguments are launch_source and deeplink (what
                // NavGraphMainDirections.ActionGlobalShopFragment puts); screen, path, source and
                // extras of another version have no counterpart. The launch source is not passed on:
                // nothing in the shop graph reads it.
                ShopNavHost(
                    args.deeplink,
                    findNavController(),
                    rememberNavController()
                )
            }
        }
    }
}
