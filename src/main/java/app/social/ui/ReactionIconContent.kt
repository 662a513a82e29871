package app.social.ui

import androidx.compose.runtime.Composer
import composeutils.updateChangedFlags

/** Restarts [ReactionIcon] for [icon] when its recompose scope is invalidated. */
class ReactionIconContent(
    private val icon: Int,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) {
        // Or-ing 1 into the changed flags forces the restarted call to recompose rather than skip.
        ReactionIcon(icon, updateChangedFlags(changed or 1), composer)
    }
}
