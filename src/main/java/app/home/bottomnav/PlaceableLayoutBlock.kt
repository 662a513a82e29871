/*
 * Placement step for IconProfileMeasurePolicy: places the icon at a packed position and, when
 * present, centers the profile image on the icon, shifted by that same position.
 */
package app.home.bottomnav

import app.types.Placeable
import kotlin.jvm.internal.Lambda

/** Places the icon at [position] and centers the optional profile image over it. */
class PlaceableLayoutBlock(
    val icon: Placeable,
    val position: Long,
    val profileImage: Placeable?
) : Lambda<Unit>(1), Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        val position = position
        // position holds x in its upper 32 bits and y in its lower 32 bits, as unpacked below.
        Placeable.PlacementScope.placeAt(scope, icon, position, null, 6)
        val profileImage = profileImage
        if (profileImage != null) {
            val offset = this.position
            val icon = icon
            // Example: icon 48×48, image 40×40 and a position of (0, 0) put the image at (4, 4).
            Placeable.PlacementScope.place(
                scope,
                profileImage,
                icon.width / 2 - profileImage.width / 2 + (offset shr 32).toInt(),
                icon.height / 2 - profileImage.height / 2 + (offset and 0xffffffffL).toInt(),
                null,
                12
            )
        }
    }
}
