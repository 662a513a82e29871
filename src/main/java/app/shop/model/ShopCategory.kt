package app.shop.model

/**
 * A shop category of one of the four kinds; the mappers branch on the kind exhaustively.
 */
sealed interface ShopCategory
