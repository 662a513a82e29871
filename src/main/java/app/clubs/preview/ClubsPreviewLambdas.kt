/*
 * Stores the slot lambdas for the clubs preview, so the same instances are reused on every
 * composition.
 */
package app.clubs.preview

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable

// ─────────────────────────────────────────────────────────────────────────────
// [SourceFile] ClubsPreviewLambdas — @Composable lambdas for the clubs preview.
// ─────────────────────────────────────────────────────────────────────────────
internal object ClubsPreviewLambdas {

    val placeholderLambda: @Composable () -> Unit = {
        Divider()
    }

    /**
     * The empty body renders nothing, so the empty state shows no content.
     */
    val emptyStateLambda: @Composable () -> Unit = {}

    /**
     * The Int argument is ignored, and every call draws the search bar leading icon with no
     * modifier.
     */
    val errorLambda: @Composable (Int) -> Unit = {
        SearchBarLeadingIcon(modifier = null)
    }

    val loadingLambda: @Composable (Int) -> Unit = {
        SearchBarLeadingIcon(modifier = null)
    }

    val retryLambda: @Composable () -> Unit = {
        Divider()
    }
}
