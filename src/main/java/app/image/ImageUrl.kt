package app.image

/**
 * An image's address as the receipt detail states carry it (item images, earning icons, offer
 * card images); the screen loads it with NetworkImage(url = it.url).
 */
@JvmInline
value class ImageUrl(val url: String)
