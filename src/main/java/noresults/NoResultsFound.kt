package noresults

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources4.StringIds
import ui.strings.stringResource

/**
 * The empty state of a search: an image and the "no results found" text, centred.
 */
@Composable
fun NoResultsFound() {
    // Spans the width and centres its children, so the icon sits above the text with 12dp between
    // them.
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The screen reader speaks this description for the icon.
        Icon(Icons.Filled.Search, contentDescription = stringResource(StringIds.no_results_image_content_description))
        Text(text = stringResource(StringIds.no_results_found))
    }
}
