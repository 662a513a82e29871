package offers.ui

/** The style of the points icon on a receipt's point card. */
enum class IconStyle {
    /**
     * DEFAULT leaves the points icon in its regular style.
     */
    DEFAULT,
    GREY,
    BLUE,
}
