package app.discover.ui

/**
 * The offer list filter the discover screen starts with.
 */
internal sealed interface OfferFilter {
    data object DefaultFilter : OfferFilter
}
