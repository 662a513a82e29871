/*
 * Wraps the region list in a themed surface with the medium shape, inset by 16 dp on each side and
 * given a fixed height.
 */
package bratetix

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.collection.TitledText
import app.theme.WeGoTheme

@Composable
fun RegionSheetContent(
    regions: Array<TitledText>,
    onDismiss: Function0<Unit>,
    onRegionSelected: Function1<TitledText, Unit>
) {
    // Padding comes before height in the chain, so the surface itself is 256 dp tall and the
    // padded box measures 288 dp.
    val padding = 16.dp
    Surface(
        modifier = Modifier
            .padding(horizontal = padding)
            .padding(vertical = padding)
            .height(SheetMaxHeight),
        color = WeGoTheme.colors.palette.background,
        shape = WeGoTheme.shapes.medium
    ) {
        RegionSheetBody(regions, onDismiss, onRegionSelected)
    }
}
