package com.lanlevan.lanlevan.social.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.hilt.GameDetailFragmentArgs
import app.hilt.HiltGameDetailFragmentBase
import launcher.ExternalAppLauncherUseCase
import viewmodels.GameLandingViewModel

/**
 * A game's detail (milestones) screen (written from its pieces): its Hilt base HiltGameDetailFragmentBase,
 * FragmentInjector.injectGameDetailFragment (sets [viewModelFactory]) and GameDetailScreenContent, which reads
 * [gameViewModel] (loadGame/uiState), [detailViewModel] (the nav args: appId, source) and [externalAppLauncherUseCase].
 */
class GameDetailFragment : HiltGameDetailFragmentBase() {
    /** Set by FragmentInjector (the injector's name for the launcher). */
    lateinit var viewModelFactory: ExternalAppLauncherUseCase

    /**
     * This is the name the screen content reads. It throws if read before the injector sets
     * viewModelFactory.
     */
    val externalAppLauncherUseCase: ExternalAppLauncherUseCase
        get() = viewModelFactory

    /**
     * Created on first read from the composition and scoped to this fragment, so it survives
     * configuration changes.
     */
    val gameViewModel: Lazy<GameLandingViewModel> = viewModels()

    /**
     * Holds the navigation arguments (appId, source), parsed from the fragment's arguments on
     * first read.
     */
    val detailViewModel: Lazy<GameDetailFragmentArgs> = navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed with the view lifecycle, not on detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { GameDetailScreenContent(this@GameDetailFragment) }
        }
}
