package catalog

/**
 * Where the Playtime games catalog is opened from (the game list's and the Play tab's browse buttons, the play settings).
 * Written as it exists nowhere: the one placement its callers name, and the name the SDK is given.
 */
enum class CatalogPlacement {
    PLACEMENT_PRIVONOR_GAMES;

    /**
     * The constant's own name is what the SDK receives, so renaming it changes the placement sent.
     */
    fun placementName(): String = name
}
