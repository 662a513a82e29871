package app.search2

/**
 * Which search the brand search screen runs: the discover (brands and offers) search or the shop
 * search (BrandSearchViewModel's assisted argument).
 */
enum class SearchMode {
    /**
     * The repository's search takes one of these per call.
     */
    DISCOVER,
    SHOP,
}
