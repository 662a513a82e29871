package app.onboarding3

/**
 * The route of the abandoned-onboarding sheet's graph (SimplifiedAbandonFragment's nested graph, which holds the phone verification
 * steps). Written as the fragment names it and it exists nowhere else.
 */
internal object OnboardingGraph {
    /**
     * Any code that navigates to this graph by route must use exactly this string.
     */
    const val route: String = "onboarding_graph"
}
