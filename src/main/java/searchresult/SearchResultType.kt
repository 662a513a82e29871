package searchresult

/** The kind of a search result row, read from its "type" field. */
enum class SearchResultType {
    /**
     * The "type" field is read as these names, so renaming an entry changes which rows match.
     */
    HEADER,
    DIVIDER,
    BRAND_RESULT,
    BRAND_LEXICAL_RESULT,
    BRAND_GRID_RESULT,
    OFFER_LEXICAL_RESULT,
    OFFER_SEMANTIC_RESULT,
    SHOP_TILE,
    FETCH_PLAY_TILE,
}
