package app.demographic.prompt

/**
 * Routes of the demographic prompt flow. PromptScreen is the start destination of the offers prompt
 * subgraph (OffersNavGraph). The route string is not in the tree; addPromptNavGraph's inner
 * graph route must use the same string for the subgraph to start on it.
 */
sealed class IxroVikRoute(private val route: String) {
    fun routePattern(): String = route

    data object PromptScreen : IxroVikRoute("demographic_prompt_graph")
}
