/*
 * Holds a shared composable lambda that shows the no-results message.
 */
package support.helpcenter.search

import androidx.compose.runtime.Composable
import noresults.NoResultsFound

internal object HelpCenterComposables {

    val noResultsContent = @Composable {
        NoResultsFound()
    }
}
