package app.rewards.model2

/**
 * The variant of a merch reward that a redemption carries: generic (id only), colored or shirt.
 */
interface MerchVariant
