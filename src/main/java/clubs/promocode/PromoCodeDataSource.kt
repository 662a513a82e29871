package clubs.promocode

/**
 * The clubs promo-code data source (PromoCodeKeys holds its DataStore and keys).
 */
interface PromoCodeDataSource
