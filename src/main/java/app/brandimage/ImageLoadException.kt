package app.brandimage

/** A failed network image load as NetworkImageWithFallback reports it (written session 7: only the message its caller passes). */
class ImageLoadException(message: String) : Exception(message)
