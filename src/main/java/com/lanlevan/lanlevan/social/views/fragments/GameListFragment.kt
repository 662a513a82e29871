package com.lanlevan.lanlevan.social.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.hilt.GameListFragmentArgs
import app.hilt.HiltGameListFragmentBase
import viewmodels.GameListViewModel

/**
 * The list of the user's games (written from its pieces, as GameDetailFragment): its Hilt base
 * HiltGameListFragmentBase and GameListScreenContent, which reads [gamesViewModel] (uiState, openCatalog, refreshGames,
 * onLifecycleChangedEvent) and [listViewModel] (the nav args: source).
 */
class GameListFragment : HiltGameListFragmentBase() {
    /**
     * Created on first read from the composition and scoped to this fragment, so it survives
     * configuration changes.
     */
    val gamesViewModel: Lazy<GameListViewModel> = viewModels()

    /**
     * Holds the navigation arguments (source), parsed on first read.
     */
    val listViewModel: Lazy<GameListFragmentArgs> = navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed with the view lifecycle, so screen state is rebuilt when
            // the view is recreated.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { GameListScreenContent(this@GameListFragment) }
        }
}
