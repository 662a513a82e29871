package shopinit

/**
 * The partner-shop SDK's setup, as ShopInitializerHolder holds it for the logout. Nothing in the tree
 * calls a member on it here (the launcher's own initializer is initializer.FetchShopInitializer).
 */
interface ShopInitializer
