package tier

/** A daily reward tile's prize tier, stored by name in parcels (constants as the tree names them). */
enum class TileTier { XS, S, L, GRAND_PRIZE, OFFER, Unknown }
