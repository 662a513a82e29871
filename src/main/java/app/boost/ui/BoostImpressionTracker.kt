package app.boost.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** Remembers which boosts a screen has already shown, so each boost's impression is counted once per screen. */
class BoostImpressionTracker {
    /**
     * The set lives as long as the remembered tracker. Once the screen leaves composition the
     * tracker is dropped, and impressions count again.
     */
    private val seen = mutableSetOf<String>()

    /** True the first time [boostId] is shown on this screen, false after. */
    fun firstImpression(boostId: String): Boolean = seen.add(boostId)
}

/** One tracker per screen, kept across recompositions. */
@Composable
fun rememberBoostImpressionTracker(): BoostImpressionTracker = remember { BoostImpressionTracker() }
