/*
 * Wraps composable content in a container whose modifier starts with the corner modifier from the
 * default corner-radius provider and then chains the caller's modifier after it, passing the style
 * and content through unchanged.
 */
package app.glance.style

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import corners.CornerRadiusComposables
import corners.CornerRadiusProvider
import layout.ContainerComposables
import layout.ContainerStyle
import layout.SizeProviders
import radius.CornerRadiusSource

@Composable
fun RoundedContainer(modifier: GlanceModifier, style: ContainerStyle, content: @Composable () -> Unit) {
    val widgetCornerRadius = CornerRadiusProvider.Default.run {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            CornerRadiusSource.Resource(android.R.dimen.system_app_widget_background_radius)
        else
            CornerRadiusComposables.corners(this, 16)
    }
    val widgetInnnerRadius = CornerRadiusProvider.Default.run {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            CornerRadiusSource.Resource(android.R.dimen.system_app_widget_inner_radius)
        else
            CornerRadiusComposables.corners(this, 8)
    }
    // The corner modifier comes first and the caller's modifier is appended with then, so the
    // caller's settings follow the rounding in the chain.
    ContainerComposables.Container(SizeProviders.cornerModifier(CornerRadiusProvider.Default).then(modifier), style, content) 
}
