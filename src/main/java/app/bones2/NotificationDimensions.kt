/*
 * Holds badge dimensions; toString prints the field as Badge, capitalised.
 */
package app.bones2

data class NotificationDimensions(
    val badge: NotificationBadgeDimensions,
) {
    override fun toString(): String = "NotificationDimensions(Badge=$badge)"
}
