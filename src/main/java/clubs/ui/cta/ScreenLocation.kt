package clubs.ui.cta

/** Where a clubs call-to-action is drawn: its default place (receipt detail, me) or the discover feed. */
enum class ScreenLocation {
    /**
     * Every place other than the discover feed uses DEFAULT.
     */
    DEFAULT,
    DISCOVER,
}
