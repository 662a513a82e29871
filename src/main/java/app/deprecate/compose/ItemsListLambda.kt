/*
 * Renders a LoadingIndicator as an indexed lazy list item, padded 16 dp horizontally and 8 dp
 * vertically, with quickActionContent as its slot content.
 */
package app.deprecate.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import loading.LoadingIndicator

internal object ItemsListLambda : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // This four-argument form tests the mask 0x281 against 128 before skipping; the index is
        // never read.
        if ((changed and 0x281) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            LoadingIndicator(
                Modifier.padding(16.dp, 8.dp),
                DiscoverContent.quickActionContent,
                composer,
                54,
                0
            )
        }
    }
}
