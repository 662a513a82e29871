package app.scanbutton

/** Where the shop tab's intro animation stands; the view model starts at START. */
enum class ShopTabState {
    /**
     * START is the only value, so a when over this enum needs just this branch.
     */
    START,
}
