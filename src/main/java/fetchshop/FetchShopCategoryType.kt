package fetchshop

/** The kind of a stored shop category, one per network category kind. */
enum class FetchShopCategoryType {
    /**
     * Stored by name and read back with valueOf, so renaming an entry breaks existing rows.
     */
    FEATURED,
    STANDARD,
    STANDARD_V2,
    DISCOVER
}
