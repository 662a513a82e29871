package clubs.ui.cta

/** What the Clubs landing header carousel shows: an image header, or nothing. */
sealed interface ClubCarouselData {
    /** No header (the response has none). */
    data object Empty : ClubCarouselData
}
