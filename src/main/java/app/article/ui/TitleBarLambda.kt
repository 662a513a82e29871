package app.article.ui

import clubs.signup2.ClubsLandingState
import kotlin.jvm.internal.Lambda

/**
 * Title bar slot of the landing content: shows [ClubsAppBar] with the content title.
 *
 * @param changed change flags of the enclosing composable
 * @param onBack invoked when the back navigation is tapped
 * @param onTitleClick invoked with the info text when the info button is tapped
 * @param state the current clubs landing screen state
 */
class TitleBarLambda(
    @JvmField val changed: Int,
    @JvmField val onBack: Function0<Unit>,
    @JvmField val onTitleClick: Function1<String, Unit>,
    @JvmField val state: ClubsLandingState,
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(
        composer: androidx.compose.runtime.Composer,
        flags: Int,
    ) {
        // The composer may skip when the 0xb flag bits equal 2.
        if (flags and 0xb == 2 && composer.j()) {
            composer.G()
        } else {
            // Cast holds only for the content state; other states throw.
            val title = (state as ClubsLandingState.LandingContentState).data.title
            val onInfoClick = DataCallbackLambda(onTitleClick, state)
            // Passes only the onBack bits (0x70) on; the title and info-click groups stay 0 so
            // they are compared again.
            ClubsAppBar(changed and 0x70, title, onBack, onInfoClick, composer)
        }
    }
}
