package app.list

/**
 * A screen state that supplies the app bar title (AppBarFragment reads it from getState();
 * UserInboxViewModel implements it).
 */
interface InvalidWordDataSource {
    /**
     * Read when the app bar is set up from the screen's state.
     */
    val title: String
}
