/*
 * Shows the sizing screen as a Compose-based fragment. It reads its navigation arguments on first
 * use, builds a view model from the reward id and size options in those arguments, and passes that
 * model's UI state and event handler to SizingContent.
 */
package com.lanlevan.lanlevan.rewards.views.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import a6.d_2

import base.BaseFragment

import composables.SizingContent

import navargs.SizingScreenArgs

import q40.b_2

import viewmodels.SizingViewModel

import y5.i_2

class SizingScreen : BaseFragment() {

    /**
     * Arguments are read only when first used; if the fragment was started without arguments, that
     * first read throws IllegalStateException.
     */
    private val args: SizingScreenArgs by i_2(SizingScreenArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    // Resolved from this fragment's view model store, with the navigation arguments as parameters
    private val sizingViewModel: SizingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The parameter lambda reads args, so creating the view model also runs the null-arguments
        // check above. The lazy is unsynchronized (NONE), so its first access should come from a
        // single thread.
        c40.a_2.c(
            SizingViewModel::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            x30.a_2.a(this),
            { b_2.b(args.rewardId, args.sizeOptions) }
        )
    }

    /**
     * Every call returns the same lazily created instance, so the uiState and eventHandler passed
     * in onCreateView come from one model.
     */
    override fun getViewModel(): SizingViewModel = sizingViewModel


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        // The composition is tied to the view tree's lifecycle, not the fragment's, so it is
        // disposed when the view is destroyed and rebuilt with a new view.
        composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            SizingContent(
                getViewModel().uiState,
                getViewModel().eventHandler,
                { d_2.a(this@SizingScreen).e0() }
            )
        }
        return composeView
    }

}
