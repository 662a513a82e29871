package content

/** State of a piece of server content; values the app does not know parse as Unknown. */
enum class ContentState {
    /**
     * Unknown is the only entry, so every parsed state lands here.
     */
    Unknown
}
