package inbox.ui

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import navigation.NavigateBack

/** The inbox's top bar: its [title] and a back arrow that calls [onBack]. */
@Composable
internal fun TopNavigationBar(title: @Composable () -> Unit, onBack: NavigateBack) {
    // The bar uses the surface colour, not TopAppBar's default background.
    TopAppBar(
        title = title,
        navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = null) } },
        backgroundColor = MaterialTheme.colors.surface,
    )
}
