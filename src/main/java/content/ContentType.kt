package content

/** The kind of content a reaction is for. */
enum class ContentType {
    /**
     * OFFER is the only kind; other content has no entry.
     */
    OFFER,
}
