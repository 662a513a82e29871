package app.ui.transition

import androidx.compose.animation.EnterTransition

/**
 * Enter used when the discover routes come back from the merchant transition screen. The
 * value is not in the tree; the merchant transition is left with ExitTransition.None
 * (ExitTransitionForRoute), so the return enters without animation too.
 */
val ListItemEnter: EnterTransition = EnterTransition.None
