package app.social.ui

import app.social.reactions.LoadingPlaceholder

object EmptyContentLambda : Function2<androidx.compose.runtime.Composer, Int, Unit> {

    // Skips when the group is unchanged; otherwise shows the loading placeholder.
    override operator fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Skips only when no argument changed and the composer allows skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            LoadingPlaceholder(null, composer, 0)
        }
    }
}
