/*
 * A sticker pairing a type with its display text and accessibility description.
 */
package app.rewards.model

data class Sticker(
    val type: StickerType,
    val text: String,
    val contentDescription: String,
)
