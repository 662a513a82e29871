/*
 * Renders a preview list by feeding ClubsItemList generated values, the shared preview slot
 * lambdas and padding.
 */
package app.clubs.preview

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.ui.components2.ClubsItemList
import kotlin.random.Random

internal object ClubsPreviewHost {

    /**
     * With the defaults this yields 20 items and 16dp padding on every side. A count of 0 gives an
     * empty list.
     */
    @Composable
    fun ClubsListSection(
        count: Int = 20,
        contentPadding: PaddingValues = PaddingValues(16.dp)
    ) {
        // One random value in [0, 20) per item, drawn anew on every composition.
        val imageUrls = List(count) { Random.nextInt(0, 20) }
        ClubsItemList(
            imageUrls = imageUrls,
            primaryLambda = ClubsPreviewLambdas.placeholderLambda,
            emptyStateLambda = ClubsPreviewLambdas.emptyStateLambda,
            errorLambda = ClubsPreviewLambdas.errorLambda,
            contentPadding = contentPadding
        )
    }
}
