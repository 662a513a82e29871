package app.ui.topbar

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable

/**
 * A top bar with a back arrow, which calls [onBackPressed], and an optional [title].
 */
@Composable
fun BackNavigationTopBar(onBackPressed: () -> Unit, title: String = "") {
    // With the default empty title, the bar shows only the back arrow.
    TopAppBar(
        title = { Text(text = title) },
        navigationIcon = {
            IconButton(onClick = onBackPressed) {
                // The auto-mirrored arrow points the other way in right-to-left layouts.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}
