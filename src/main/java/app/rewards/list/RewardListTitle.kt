/*
 * Shows the UI state's title as plain text.
 */
package app.rewards.list

import androidx.compose.runtime.Composable
import androidx.compose.material.Text

@Composable
fun RewardListTitle(uiState: RewardListUiState) {
    Text(text = uiState.title)
}
