package app.navigation.graph

import a1.j2_2
import androidx.compose.animation.AnimatedContentTransitionScope
import ea.m_2
import kotlin.time.Duration.Companion.seconds

object SlideDownTransitionSpec : (AnimatedContentTransitionScope<m_2>) -> j2_2 {
    override fun invoke(p0: AnimatedContentTransitionScope<m_2>): j2_2 {
        // The slide starts a second later when the entry was flagged by the launch button
        val launchingButton = p0.e().w.value.b<Boolean>("launching_button") ?: false
        return if (launchingButton) {
            // The flag is written by LaunchButtonAction just before it navigates up.
            p0.shopSlideDown(1.seconds)
        } else {
            p0.shopSlideDown()
        }
    }
}
