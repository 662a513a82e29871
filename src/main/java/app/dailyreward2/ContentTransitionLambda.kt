/*
 * Provides a transition-spec lambda that returns SlideTransition for every content change.
 */
package app.dailyreward2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform

val contentTransition: AnimatedContentTransitionScope<*>.() -> ContentTransform = { SlideTransition }
