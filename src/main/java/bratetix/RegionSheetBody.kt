/*
 * Lays out the regions as a lazy column by handing it RegionListLambda in its list-filling variant
 * 0.
 */
package bratetix

import app.collection.TitledText
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyColumn

@Composable
fun RegionSheetBody(
    regions: Array<TitledText>,
    onDismiss: Function0<Unit>,
    onRegionSelected: Function1<TitledText, Unit>
) {
    LazyColumn(content = RegionListLambda(regions, onDismiss, onRegionSelected, 0))
}
