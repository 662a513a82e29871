/*
 * Shows a fragment whose whole view is Compose content: a scaffold with a top bar titled from the
 * view model and a body drawn by SizingBody. Back presses in the top bar move up the navigation
 * graph.
 */
package com.lanlevan.lanlevan.rewardscompose.views.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import hg.AnalyticsService
import hk.SizingViewModel
import ik.SizingBody
import jk.SizingArgs
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sc.SizingTopBar
import va.BaseFragment

class SizingScreen : BaseFragment() {

    private val sizingViewModel: SizingArgs by navArgs()
    /**
     * Built lazily on first access, so the navigation arguments are read only then, and their id
     * is handed to Koin as the view model's constructor parameter.
     */
    override val viewModel: SizingViewModel by viewModel {
        parametersOf(sizingViewModel.id())
    }
    private val analyticsService by lazy { get<AnalyticsService>() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                Scaffold(
                    topBar = {
                        SizingTopBar(
                            onBackPressed = ::onBackPressed,
                            title = { Text(text = viewModel.title) }
                        )
                    },
                    content = { SizingBody(viewModel = viewModel) }
                )
            }
        }
    }

    private fun onBackPressed() {
        // Returns to the previous destination rather than finishing the activity.
        findNavController().navigateUp()
    }

}
