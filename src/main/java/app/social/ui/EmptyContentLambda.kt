package app.social.ui

import app.social.reactions.LoadingPlaceholder

object EmptyContentLambda : Function2<y1.k_2, Int, Unit> {

    // Skips when the group is unchanged; otherwise shows the loading placeholder.
    override operator fun invoke(composer: y1.k_2, changed: Int) {
        // Skips only when no argument changed and the composer allows skipping.
        if ((changed and 0xb) == 2 && composer.j()) {
            composer.G()
        } else {
            LoadingPlaceholder(null, composer, 0)
        }
    }
}
