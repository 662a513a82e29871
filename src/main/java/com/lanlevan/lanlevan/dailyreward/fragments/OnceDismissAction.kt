/*
 * Finishes the game through the fragment's view model only on the first invoke, because it sets
 * the shared flag before calling.
 */
package com.lanlevan.lanlevan.dailyreward.fragments

import kotlin.jvm.internal.Ref

class OnceDismissAction(private val onceDismissAction: Ref.BooleanRef, private val gameFragment: GameFragment): () -> Unit {
    override fun invoke() {
        if (!onceDismissAction.element) {
            onceDismissAction.element = true
            gameFragment.viewModel.onGameFinished()
        }
    }
}
