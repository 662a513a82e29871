/*
 * Takes no input and always navigates to the main graph's social action on the PLAY area, using
 * the slide-right navigation options.
 */
package app.navigation.graph

import app.navigation.extensions.navigate
import app.navigation.options.slideRightOptions
import com.eldatra.data.social.api.enums.SocialAreas
import com.lanlevan.lanlevan.NavGraphMainDirections

/**
 * Opens the social screen on its play area.
 */
class SocialPlayNavigator(private val navigator: ea.p_2) : () -> Unit {
    override fun invoke() {
        val navAction = NavGraphMainDirections.socialAction(SocialAreas.PLAY)
        navigator.navigate(navAction, slideRightOptions)
    }
}
