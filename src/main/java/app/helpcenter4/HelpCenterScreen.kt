package app.helpcenter4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.error3.ErrorContentProvider
import app.ui.appbar.AppBar
import app.ui.appbar.appBarStyle
import com.lanlevan.lanlevan.R
import help.faq.FaqDisplayItem
import ui.error.ErrorScreen
import ui.state.ScreenState

/**
 * One level of the FAQ (categories, sections or articles; FaqMainScreen's content). Written (exists
 * nowhere; from the older version's compiled FAQ screen, HelpCenterFAQScreenKt.displayFaqScreen: the
 * lifecycle events go to [onLifecycleEvent], a top bar with the list's title, a search action and back; the
 * body by state: the rows, a spinner while loading, the generic error screen on error).
 */
@Composable
fun HelpCenterScreen(
    state: ScreenState,
    onLifecycleEvent: (Lifecycle.Event) -> Unit,
    onItemPressed: (FaqDisplayItem) -> Unit,
    onClick: () -> Unit,
    onBackPressed: () -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The observer reads the latest callback through this state, so a new lambda on recomposition
    // does not re-register the observer.
    val currentOnLifecycleEvent = rememberUpdatedState(onLifecycleEvent)
    // Keyed on the owner: a new owner moves the observer to it, and onDispose removes it when the
    // screen leaves.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event -> currentOnLifecycleEvent.value(event) }
        // Adding an observer replays the events up to the current state, e.g. ON_CREATE, ON_START
        // and ON_RESUME when already resumed.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    Scaffold(
        topBar = {
            AppBar(
                title = { Text(state.screenTitle ?: stringResource(R.string.help_category_title), maxLines = 1,
                    overflow = TextOverflow.Ellipsis) },
                style = appBarStyle(true),
                backgroundColor = MaterialTheme.colors.surface,
                navigationIcon = { IconButton(onClick = onBackPressed) { Icon(Icons.Filled.ArrowBack, contentDescription = null) } },
                actions = {
                    IconButton(onClick = onClick) {
                        Icon(Icons.Filled.Search, contentDescription = stringResource(R.string.help_center_search))
                    }
                },
            )
        },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
            when (state) {
                is ScreenState.Loading -> CircularProgressIndicator()
                is ScreenState.Error -> ErrorScreen(ErrorContentProvider.genericError, onBack = onBackPressed)
                is ScreenState.Success -> LazyColumn(Modifier.fillMaxSize()) {
                    // Rows are addressed by index, and every row, including the last, gets a
                    // divider below it.
                    items(state.displayItems.size) { index ->
                        val item = state.displayItems[index]
                        Text(
                            item.question,
                            style = MaterialTheme.typography.body1,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            modifier = Modifier.fillMaxWidth().clickable { onItemPressed(item) }
                                .padding(horizontal = 16.dp, vertical = 24.dp),
                        )
                        Divider()
                    }
                }
            }
        }
    }
}
