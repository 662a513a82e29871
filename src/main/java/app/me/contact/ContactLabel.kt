package app.me.contact

/**
 * The channel a contact preference is for; the SMS preference is the one the app reads and toggles.
 */
enum class ContactLabel {
    /**
     * The only channel, so a when over this enum needs just this branch.
     */
    SMS
}
