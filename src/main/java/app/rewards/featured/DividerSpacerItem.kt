package app.rewards.featured

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bones2.BonesLocals

class DividerSpacerItem {
    @Composable
    fun LazyItemScope.Content() {
        // The list item gets only image and title placeholders and no onClick, followed by the
        // same full-width divider that separates real category rows.
        Column {
            // Placeholder row shown while the categories are loading
            BonesListItem(
                modifier =
                    Modifier.padding(16.dp),
                image = { LoadingImagePlaceholder() },
                title = { LoadingTitlePlaceholder() },
            )
            DividerComposable(
                color = BonesLocals.colors.palette.divider,
                modifier = Modifier.fillMaxWidth(1f),
            )
        }
    }

    companion object {
        /**
         * The class holds no state, so one shared instance is enough and callers reuse it instead
         * of building one per item.
         */
        val instance: DividerSpacerItem = DividerSpacerItem()
    }
}
