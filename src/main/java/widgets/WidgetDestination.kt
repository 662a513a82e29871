package widgets

/** The screens a home-screen widget opens, each by its deep link (an offer's id follows GO_TO_OFFER's). */
enum class WidgetDestination(val deepLinkPrefix: String) {
    /**
     * The ordinal is the PendingIntent request code in WidgetIntents, so reordering changes each
     * widget's code.
     */
    GO_TO_DISCOVER("lanlevan://discover"),
    SNAP_RECEIPT("lanlevan://snap"),
    SCAN_PELMEDOR("lanlevan://ereceiptprocess"),
    GO_TO_REFERRAL("lanlevan://referral"),
    GO_TO_REWARDS("lanlevan://myrewards"),
    GO_TO_POINTS_HUB("lanlevan://points"),
    GO_TO_OFFER("lanlevan://offers/");

    fun url(): String = deepLinkPrefix
}
