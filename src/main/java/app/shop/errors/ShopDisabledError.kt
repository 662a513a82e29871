package app.shop.errors

/** A shop launch that failed because the shop is turned off; callers show the shop-disabled message. */
class ShopDisabledError(message: String? = null) : Exception(message)
