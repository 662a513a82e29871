package app.points

/** What the points hub chart shows per bar: points, spend, receipts or the category breakdown. */
enum class BreakdownFormatter {
    POINTS,
    SPEND,
    RECEIPTS,
    BREAKDOWN,
}
