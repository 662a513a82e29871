package app.points

/**
 * The points hub feed's tabs: every card (Points) or processed receipts only (Receipts).
 */
enum class FeedTab {
    /**
     * name and valueOf use these exact spellings, capitals included.
     */
    Points,
    Receipts,
}
