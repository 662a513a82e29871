/*
 * Turns push notification actions into Discover navigation: it builds route strings for the boost
 * list and the offer list, and it applies the matching tab, sort, filter or display mode on the
 * shared DiscoverViewSelectionManager. Free or paid status comes from the FlagsProvider hasAccess
 * check on AccessFlag. The route builder and the in-app selection both turn that status into a
 * boost mode with the same three-way rule. The offer sort route is built statically in the
 * companion with no access check, while the other calls suspend. An offer id counts as valid when
 * the offer repository emits a value for it.
 */
package app.navigation

import access.AccessFlag
import app.offers.sync.OfferRepository
import feed.displaymodes.BoostType
import com.eldatra.core.navigation.PushNotificationAction
import app.nav.graph.DiscoverNavArgs
import app.nav.graph.DiscoverRoute
import discover.DiscoverRepository
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import app.websocket.events2.hasAccess
import kotlinx.coroutines.flow.firstOrNull
import app.navigation.route.NavRoute
import offers.OfferSectionNavigationArg
import app.discover.ui.DiscoverDefaults
import app.discover.ui.DiscoverViewSelectionManager
import app.discover.ui.OfferFilterOption
import semaphores.SemaphoreFlagRepository

/**
 * The constructor is internal, so only code in the same module can create instances; flagsUseCase
 * overrides the FlagsProvider property and is also what featureFlags returns.
 */
public class DiscoverDeepLinkManager internal constructor(
    private val discoverRepository: DiscoverRepository,
    private val offerRepository: OfferRepository,
    override val flagsUseCase: SemaphoreFlagRepository,
    private val discoverViewSelectionManager: DiscoverViewSelectionManager,
) : FlagsProvider {

    /**
     * Builds a deeplink to the boost list, with the display mode chosen from the user's access and the sub action.
     */
    public suspend fun buildMelleRexDeeplink(pushNotificationAction: PushNotificationAction): String {
        // A user who holds AccessFlag is not free, whatever the sub action says.
        val isFreeUser = !hasAccess(AccessFlag)
        // The branches are checked in order. A free user whose subAction equals
        // HighToLowBoost.TYPE gets HighToLowBoost, any other free user (including a null
        // subAction) gets ForYouBoost, and a user with access always gets AllBoost. If the plain
        // isFreeUser branch came first, the high-to-low case could never be reached.
        val filter = if (isFreeUser && pushNotificationAction.subAction == BoostType.HighToLowBoost.TYPE) {
            BoostType.HighToLowBoost.INSTANCE
        } else if (isFreeUser) {
            BoostType.ForYouBoost.INSTANCE
        } else {
            BoostType.AllBoost.INSTANCE
        }
        // Only the chosen mode's type string goes into the route, as the boosts display-mode
        // argument.
        return NavRoute.Builder(DiscoverRoute.MelleRexRoute, DiscoverRoute.MelleRexRoute.toRouteString())
            .withArgument(DiscoverNavArgs.boostsDisplayModeArg, filter.type)
            .build()
    }

    /**
     * Applies the tab and the sort, filter or display mode for the given target.
     * Returns false when the push action is not handled.
     */
    public suspend fun consumeDeepLinkDetails(
        target: AppLinkTarget,
        pushNotificationAction: PushNotificationAction
    ): Boolean {
        // This repeats the free-user rule from buildMelleRexDeeplink so the link route and the
        // in-app selection pick the same mode.
        val isFreeUser = !hasAccess(AccessFlag)
        // A when with no subject: the first target that matches wins, and any target other than
        // OFFERS, BRANDS or BOOSTS returns false with no state changed.
        return when {
            // These seven keys are the same ones buildSortDeeplink maps. A key added in only one
            // place would send the route and the in-app state to different sections.
            target == AppLinkTarget.OFFERS -> {
                // Return based on subLinkType
                when (pushNotificationAction.subAction) {
                    "expiring_first" -> {
                        // Every handled key selects the EmptyState tab before setting its sort or
                        // filter. The offers branch never uses DefaultTab.
                        discoverViewSelectionManager.setSelectedTab(DiscoverDefaults.EmptyState)
                        discoverViewSelectionManager.setState(OfferFilterOption.SortOption.Expiring)
                        return true
                    }
                    "in_progress" -> {
                        discoverViewSelectionManager.setSelectedTab(DiscoverDefaults.EmptyState)
                        discoverViewSelectionManager.setState(OfferFilterOption.FilterOption.InProgress(0))
                        return true
                    }
                    "high_to_low" -> {
                        discoverViewSelectionManager.setSelectedTab(DiscoverDefaults.EmptyState)
                        discoverViewSelectionManager.setState(OfferFilterOption.SortOption.Points)
                        return true
                    }
                    "category" -> {
                        discoverViewSelectionManager.setSelectedTab(DiscoverDefaults.EmptyState)
                        discoverViewSelectionManager.setState(OfferFilterOption.SortOption.Category)
                        return true
                    }
                    "liked" -> {
                        discoverViewSelectionManager.setSelectedTab(DiscoverDefaults.EmptyState)
                        discoverViewSelectionManager.setState(OfferFilterOption.FilterOption.Liked(0, false))
                        return true
                    }
                    "suggested" -> {
                        discoverViewSelectionManager.setSelectedTab(DiscoverDefaults.EmptyState)
                        discoverViewSelectionManager.setState(OfferFilterOption.SortOption.Suggested)
                        return true
                    }
                    "most_recent" -> {
                        discoverViewSelectionManager.setSelectedTab(DiscoverDefaults.EmptyState)
                        discoverViewSelectionManager.setState(OfferFilterOption.SortOption.Recent)
                        return true
                    }
                    else -> {
                        // An unknown or null subAction leaves the selection manager untouched.
                        // This false becomes the value of the outer when, while the handled keys
                        // leave the function early through return true.
                        false
                    }
                }
            }

            target == AppLinkTarget.BRANDS -> {
                when {
                    // A null, empty or whitespace-only subAction is accepted, as are the three
                    // listed keys. For example, " " and "a_z" both return true, while "liked"
                    // falls through to false.
                    pushNotificationAction.subAction.isNullOrBlank() ||
                        pushNotificationAction.subAction in listOf("a_z", "category", "suggested") -> {
                        // Brands select DefaultTab, unlike the offers branch, which selects
                        // EmptyState.
                        discoverViewSelectionManager.setSelectedTab(DiscoverDefaults.DefaultTab)
                        // Here only two modes are possible. HighToLowBoost is never chosen, even
                        // when a free user asks for it.
                        val defaultMode = if (isFreeUser) {
                            BoostType.ForYouBoost.INSTANCE
                        } else {
                            BoostType.AllBoost.INSTANCE
                        }
                        discoverViewSelectionManager.setDisplayMode(defaultMode)
                        return true
                    }

                    else -> {
                        // Any other brand sub action changes neither the tab nor the display mode.
                        return false
                    }
                }
            }

            target == AppLinkTarget.BOOSTS -> {
                // The tab is set before the mode is worked out, and the BOOSTS target returns true
                // for every subAction, including null.
                discoverViewSelectionManager.setSelectedTab(DiscoverDefaults.DefaultTab)

                val mode = when {
                    // Same rule as buildMelleRexDeeplink: high to low only for free users who ask
                    // for it.
                    isFreeUser && pushNotificationAction.subAction == BoostType.HighToLowBoost.TYPE -> {
                        BoostType.HighToLowBoost.INSTANCE
                    }

                    isFreeUser -> {
                        BoostType.ForYouBoost.INSTANCE
                    }

                    else -> BoostType.AllBoost.INSTANCE
                }
                discoverViewSelectionManager.setDisplayMode(mode)
                return true
            }

            else -> {
                return false
            }
        }
    }

    /**
     * Returns true when the offer repository emits an offer for the given id.
     */
    public suspend fun isValidOfferForCurrentUser(offerId: String?): Boolean {
        // A null id returns false without touching the repository.
        if (offerId == null) return false
        // firstOrNull suspends until the flow's first emission and returns null if the flow
        // completes empty, which gives false. A flow that never emits keeps the caller suspended.
        val offer = offerRepository.getOffer(offerId).firstOrNull()
        return offer != null
    }

    public companion object {
        /**
         * Being in the companion, this needs no instance and no access check; it only maps the sub
         * action to an offer section.
         */
        public fun buildSortDeeplink(pushNotificationAction: PushNotificationAction): String {
            // Example: "most_recent" maps to Recent. A null or unknown sub action maps to None
            // instead of failing.
            val arg = when (pushNotificationAction.subAction) {
                "expiring_first" -> OfferSectionNavigationArg.Expiring
                "in_progress" -> OfferSectionNavigationArg.InProgress
                "high_to_low" -> OfferSectionNavigationArg.Points
                "category" -> OfferSectionNavigationArg.Category
                "liked" -> OfferSectionNavigationArg.Liked
                "suggested" -> OfferSectionNavigationArg.Suggested
                "most_recent" -> OfferSectionNavigationArg.Recent
                else -> OfferSectionNavigationArg.None
            }

            return NavRoute.Builder(DiscoverRoute.OfferListRoute, DiscoverRoute.OfferListRoute.toRouteString())
                .withArgument(DiscoverNavArgs.offerSectionArg, arg)
                .build()
        }
    }

    /**
     * Returns the same flagsUseCase object typed as FeatureFlags, which compiles only because
     * SemaphoreFlagRepository is a FeatureFlags.
     */
    val featureFlags: FeatureFlags
        get() = flagsUseCase
}
