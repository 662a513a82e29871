/*
 * Shows a loading state: one progress spinner at the top start of a full-size area filled with the
 * secondary background colour.
 */
package app.drarifen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors as LocalDesignTokens

@Composable
fun Placeholder(
    modifier: Modifier = Modifier,
) {
    // The outer Box uses a fresh Modifier, so the caller's modifier reaches only the inner list.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalDesignTokens.current.background.secondary),
        contentAlignment = Alignment.TopStart,
    ) {
        LazyColumn(
            modifier = modifier
                .fillMaxSize()
                .padding(16.dp),
        ) {
            // The spinner is the list's single item, inset 16dp, and is not centred.
            item {
                CircularProgressIndicator()
            }
        }
    }
}
