package app.ui.compose3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.badge.BadgeType

/** A badge of [size] dp; a notification dot is a filled circle in the scheme's error (attention) colour. */
@Composable
fun PointsBadge(type: BadgeType, modifier: Modifier, size: Int) {
    // The when is exhaustive over the sealed type, so a new badge subtype must be handled here
    // before this compiles.
    when (type) {
        // Size is set before background, so the filled circle is exactly size dp across.
        BadgeType.Notification.Dot ->
            Box(modifier.size(size.dp).background(MaterialTheme.colorScheme.error, CircleShape))
    }
}
