package app.ui.menu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/** The tappable points total of the app bar's points menu, in the text style PointsMenu provides. */
@Composable
fun PointsContainer(points: String, modifier: Modifier, onClick: () -> Unit) {
    // Clip comes before clickable so the ripple is rounded; padding comes after, so the tap area
    // includes it.
    Text(
        text = points,
        modifier = modifier
            .clip(RoundedCornerShape(50))
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 4.dp),
    )
}
