/*
 * Shows the pelmedor flow as a nested Compose navigation graph inside a fragment. The start route
 * comes from the fragment's navigation arguments. The graph receives its own inner controller, the
 * fragment's outer controller and the injected navigator together.
 */
package com.lanlevan.lanlevan.pelmedor.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.pelmedor.navigation.HiltPelmeDorFragment
import app.pelmedor.navigation.PelmeDorFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import pelmedor.navigation.PelmedorNavigator
import pelmedor.nav.PelmedorNavGraph
import javax.inject.Inject

@AndroidEntryPoint
class PelmeDorFragment : HiltPelmeDorFragment() {

    @Inject lateinit var pelmedorNavigator: PelmedorNavigator

    /**
     * navArgs reads lazily from the fragment's arguments bundle and throws if that bundle is
     * missing; route becomes the nested graph's start destination.
     */
    private val viewModel: PelmeDorFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposal is tied to the view lifecycle's destruction, so the composition and its
            // remembered inner controller survive the view detaching but not the view being
            // destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                // The inner controller drives the nested pelmedor graph. It is kept across
                // recompositions and is separate from the fragment's own controller.
                val navController = rememberNavController()
                // Share and exit actions are passed as null, so the graph gets no handler for
                // either.
                PelmedorNavGraph.showPelmedorNavGraph(
                    navController = navController,
                    startDestination = viewModel.route,
                    navControllerActivity = findNavController(),
                    nav = pelmedorNavigator,
                    sharePelmedorAction = null,
                    exitClickAction = null
                )
            }
        }
    }
}
