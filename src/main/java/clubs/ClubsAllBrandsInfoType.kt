package clubs

/** The "type" of a Clubs all-brands item. */
enum class ClubsAllBrandsInfoType {
    /**
     * Reordering changes ordinals; renaming changes the name each constant is known by.
     */
    HEADER,
    BRANDS
}
