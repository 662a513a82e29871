package app.offers.list

/**
 * Tick callback for the shimmer countdown; the remaining time is ignored.
 */
val TimerTickCallback: (Long) -> Unit = {}
