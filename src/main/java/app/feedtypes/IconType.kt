package app.feedtypes

/** The icon of a social card's icon row. */
enum class IconType {
    POINTS,
    POINTS_V2,
    NUMB_ITEMS,
    NUMB_RECEIPTS,
    PRICE,
    PEOPLE,
    STORE,
    UNKNOWN,
}
