/*
 * Hosts the Compose PreferencesScreen and gives it a back action built from this fragment's nav
 * controller.
 */
package com.lanlevan.lanlevan.me.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.account.settings.PreferencesScreen

class WelroNorFragment : WelroNorFragmentBase() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The back action pops this fragment's own graph.
        val navController = findNavController()
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the lifecycle owner of the view tree is destroyed;
            // that owner is looked up once the view is attached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // onNavigateBack receives a ViewModelMethodReference built from the navController
                // captured above, the NavController class and the popBackStack name and signature.
                PreferencesScreen(
                    onNavigateBack = ViewModelMethodReference(0, navController, NavController::class.java,
                        "popBackStack", "popBackStack()Z", 0),
                )
            }
        }
    }
}
