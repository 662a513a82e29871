/*
 * Fills a LazyColumn with loading placeholders: ten spacers, each 10dp tall.
 */
package app.social.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A single object implementing the function type, so the same instance is passed rather than a new
 * lambda.
 */
internal object EmptyStateLazyColumnBuilder : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(10) { Spacer(Modifier.height(10.dp)) }
    }
}
