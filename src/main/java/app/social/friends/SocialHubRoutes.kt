package app.social.friends

/** The social hub's own nav graph: its one nested graph. Routes are named after the entries. */
enum class SocialHubRoutes(val route: String) {
    /**
     * The route is kept apart from the enum name, so renaming the constant leaves the route string
     * unchanged.
     */
    MAIN_HUB("main_hub"),
}
