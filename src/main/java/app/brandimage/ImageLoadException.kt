package app.brandimage

/** A failed network image load as NetworkImageWithFallback reports it (only the message its caller passes). */
class ImageLoadException(message: String) : Exception(message)
