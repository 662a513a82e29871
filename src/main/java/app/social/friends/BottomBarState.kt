package app.social.friends

/** The social hub graph's screens: its home. Routes are named after the entries. */
enum class BottomBarState(val route: String) {
    HOME("home"),
}
