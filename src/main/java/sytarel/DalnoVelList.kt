/*
 * Shows a scrolling list of video guides, with one DalnoVelCard per guide over a full-size item
 * background. A tapped card passes its guide's topicId to onVideoSelected.
 */
package sytarel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lanlevan.lanlevan.support.sytarel.data.models.DalnoVel
import theme.AppTheme

@Composable
fun DalnoVelList(
    modifier: Modifier,
    videos: List<DalnoVel>,
    onVideoSelected: (String) -> Unit,
) {
    val localModifier = modifier.fillMaxSize().background(AppTheme.current.colors.itemBackground)

    // The LazyColumn composes only the cards in view; the content padding insets the first and
    // last cards 24dp from the ends and 12dp from the sides.
    LazyColumn(
        modifier = localModifier,
        contentPadding = PaddingValues(start = 12.dp, top = 24.dp, end = 12.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // No key is given, so items are tracked by position. NullLazyItemFunction returns null for
        // every guide, so all cards share one content type for reuse.
        items(
            items = videos,
            contentType = NullLazyItemFunction,
        ) { video ->
            DalnoVelCard(
                modifier = Modifier,
                video = video,
                onClick = DalnoVelSelectAction(video, onVideoSelected),
            )
        }
    }
}
