/*
 * A click action that records the top-nav chip as the source on the nav view model, then opens the
 * PLAY social area.
 */
package app.list

import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.home.FeedSource
import app.rewards.model.RewardsSource
import com.eldatra.data.social.api.enums.SocialAreas
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.ResourceIds

class NavigateToSocialHubAction(
    private val fragment: AppBarFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.navViewModel.value.events.post(
            FeedSource.Play(
                RewardsSource.TOP_NAV_CHIP
            )
        )
        // Pops back through social_hub_fragment, inclusive, before navigating, if it is on the
        // back stack.
        fragment.findNavController().navigate(
            NavGraphMainDirections.socialAction(SocialAreas.PLAY),
            NavOptions.Builder()
                .setPopUpTo(ResourceIds.social_hub_fragment, inclusive = true)
                .build()
        )
    }
}
