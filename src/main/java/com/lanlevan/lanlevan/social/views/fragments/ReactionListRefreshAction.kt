/*
 * Wraps a ReactionListComposeFragment as a no-argument callback that runs the fragment's static
 * back-press handler.
 */
package com.lanlevan.lanlevan.social.views.fragments

import kotlin.jvm.functions.Function0

internal class ReactionListRefreshAction(private val fragment: ReactionListComposeFragment) : Function0<Unit> {
    override fun invoke() {
        ReactionListComposeFragment.handleBackPress(fragment)
    }
}
