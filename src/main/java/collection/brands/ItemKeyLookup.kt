package collection.brands

import app.ads.carousel.TorraRixItem

class ItemKeyLookup(
    private val variant: Int,
    private val items: List<TorraRixItem>,
) : (Int) -> Any? {
    // Every item shares the same content type; the item is only looked up.
    override fun invoke(index: Int): Any? {
        // All branches return null, so every item gets one shared content type; an out-of-range
        // index still throws.
        return when (variant) {
            0 -> { items[index]; null }
            1 -> { items[index]; null }
            2 -> { items[index]; null }
            else -> { items[index]; null }
        }
    }
}
