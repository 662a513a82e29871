/*
 * Draws a painter as an icon inside a Box, with optional tint and an optional accessibility label,
 * and ImageVectorIcon sends vectors down the same path. The tint becomes a color filter, a null
 * description adds no semantics, and a painter without a usable intrinsic size falls back to
 * chipSize.
 */
package app.ui.image

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.lanlevan.lanlevan.R
import ui.theme.ThemeColorLocals
import ui.theme.ThemeScaleLocals

val chipColorIds = setOf(
    R.id.point_chip_white,
)

// Fallback size for painters that have no usable intrinsic size
val chipSize = Modifier.size(24.dp)

@Composable
fun PainterIcon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = ThemeColorLocals.defaultColorLocal.current.copy(alpha = ThemeScaleLocals.defaultScaleLocal.current),
) {
    // Color.Unspecified turns tinting off. Any other tint uses SrcIn, which keeps the painter's
    // shape from its alpha and replaces its colors with the tint.
    val colorFilter = if (tint == Color.Unspecified) {
        null
    } else {
        ColorFilter.tint(
            color = tint,
            blendMode = BlendMode.SrcIn,
        )
    }
    // With no description, no semantics are added and the icon counts as decorative.
    val semantics = if (contentDescription != null) {
        Modifier.semantics(
            mergeDescendants = false,
            properties = {
                this.contentDescription = contentDescription
                this.role = Role.Image
            },
        )
    } else {
        Modifier
    }
    // A painter whose size is Unspecified, or whose width and height are both infinite, gets
    // 24.dp. A 48x48 bitmap, for example, reaches else, and paint then sizes the Box to that
    // bitmap's own size.
    val sizedModifier = when {
        painter.intrinsicSize == Size.Unspecified -> chipSize
        painter.intrinsicSize.width.isInfinite() &&
                painter.intrinsicSize.height.isInfinite() -> chipSize
        else -> Modifier
    }
    Box(
        modifier = modifier
            .then(sizedModifier)
            .paint(
                painter = painter,
                contentScale = ContentScale.Fit,
                colorFilter = colorFilter,
            )
            .then(semantics),
    )
}
@Composable
fun ImageVectorIcon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = ThemeColorLocals.defaultColorLocal.current.copy(alpha = ThemeScaleLocals.defaultScaleLocal.current),
) {
    // rememberVectorPainter keeps one painter for a given ImageVector across recompositions.
    PainterIcon(
        painter = rememberVectorPainter(imageVector),
        contentDescription = contentDescription,
        modifier = modifier,
        tint = tint,
    )
}
