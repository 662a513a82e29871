package listeners

/** A tapped offer, by its id: the offers graph's offer click that the retailer list hands on. */
typealias OfferClickListener = (String) -> Unit
