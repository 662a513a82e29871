package errors

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.analytics.events2.CollectionErrorViewedEvent
import app.resources4.StringIds
import rewards.errorview.displayErrorState

/**
 * The collection screen's error state (written from its one call site, collection.brands.CollectionScreen): the
 * tree's collection error title and button; the button and system back leave the screen. The invalid id goes to the
 * tree's collection_detail_error_state_viewed event.
 */
@Composable
fun CollectionErrorScreen(invalidCollectionId: String, onBackPress: () -> Unit) {
    // Called in composition, not in an effect, with the invalid id carried in the viewed event.
    displayErrorState(CollectionErrorViewedEvent(invalidCollectionId), null)
    // System back runs the same onBackPress as the button, so both leave the screen the same way.
    BackHandler(onBack = onBackPress)
    // spacedBy with CenterVertically keeps 16dp between title and button and centres the pair
    // vertically.
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
    ) {
        Text(text = stringResource(StringIds.collection_error_screen_title), textAlign = TextAlign.Center)
        Button(onClick = onBackPress) {
            Text(text = stringResource(StringIds.collection_error_button))
        }
    }
}
