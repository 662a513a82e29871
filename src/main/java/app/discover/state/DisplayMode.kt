package app.discover.state

/** How a Discover section lays out its items: one per row, or a grid of cards. */
enum class DisplayMode {
    LIST,
    GRID,
}
