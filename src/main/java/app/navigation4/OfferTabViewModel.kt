package app.navigation4

/**
 * How a SelectionBottomSheet marks the chosen option: Default with an end checkmark, Radio with a
 * start radio icon. (Its callers name it OfferTabViewModel.)
 */
enum class OfferTabViewModel {
    /**
     * Only two styles, so a when over this enum must handle both.
     */
    Default,
    Radio,
}
