package app.offers.links

/** How an offer's primary call to action opens: an affiliate link or the in-app shop (NetworkNewOffer.primaryCtaType). */
enum class LinkType { AFFILIATE, SHOP }
