package com.eldatra.search.data.api.models

/** What a search looks through. */
enum class SearchType {
    /**
     * Entry order sets the ordinals, so reordering changes any ordinal that is stored or compared.
     */
    ALL,
    FAVORITES,
    BY_CATEGORY,
}
