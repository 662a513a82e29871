/*
 * Renders a lazy-list header item as a title section with 16dp horizontal padding. The title and
 * subtitle come from the header data.
 */
package app.social.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.rewards.state.ContentState
import sectionheaders.titleSection

internal class ItemBannerContent(private val headerData: ContentState) {
    @Composable
    fun LazyItemScope.Content() {
        // The cast throws a ClassCastException unless headerData is ContentState.EmptyContent.
        val banner = headerData as ContentState.EmptyContent
        titleSection(Modifier.padding(horizontal = 16.dp), banner.title, banner.subtitle)
    }
}
