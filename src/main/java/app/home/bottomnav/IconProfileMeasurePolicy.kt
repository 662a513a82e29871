/*
 * Measures a tab icon inside a subcompose layout, then measures an optional profile image limited
 * to the icon's size, and hands both to PlaceableLayoutBlock for placement. The icon is composed
 * first because its measured width and height bound the image and set the layout's size.
 */
package app.home.bottomnav

import app.compose.ComposableLambda
import app.compose.graphics.ImageComponent
import app.types.LayoutResultFactory
import app.types.SubcomposeMeasureScope
import app.compose.units.Constraints
import tabs.model.TabDefinition
import com.google.android.gms.internal.measurement.y6_2
import kotlin.jvm.internal.Lambda

/** Measures the tab icon and sizes the optional profile image to the icon's bounds. */
class IconProfileMeasurePolicy(
    val tab: TabDefinition,
    val selected: Boolean,
    val changed: Int,
    val profileImage: ImageComponent?
) : Lambda<Any>(2), Function2<SubcomposeMeasureScope, Constraints, Any> {

    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): Any {
        val value = constraints.value
        val iconContent = NavIconContent(tab, selected, changed)
        // The icon slot must emit at least one measurable, since first() throws on an empty list.
        val icon = scope.subcompose("icon", ComposableLambda(-1874636674, true, iconContent)).first()
            .measure(Constraints.copy(value, 0, 0, 0, 0, 10))
        val imageContent = ProfileImageContent(profileImage)
        val imageMeasurable = scope.subcompose("profileImage", ComposableLambda(-1204090394, true, imageContent))
            .firstOrNull()
        // With no profile image the slot is empty, firstOrNull gives null and only the icon is
        // placed.
        val image = imageMeasurable?.measure(Constraints.create(0, icon.width, 0, icon.height))
        val position = y6_2.a(0, 0)
        // The result is exactly the icon's size; the image never enlarges it.
        return LayoutResultFactory.layout(scope, icon.width, icon.height, PlaceableLayoutBlock(icon, position, image))
    }
}
