package app.social.ui

import androidx.compose.runtime.Composer
import composeutils.updateChangedFlags

/** Restarts [ReactionHeader] when its recompose scope is invalidated. */
class ReactionHeaderContent(
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) {
        // Setting bit 1 forces a full recompose on restart.
        ReactionHeader(updateChangedFlags(changed or 1), composer)
    }
}
