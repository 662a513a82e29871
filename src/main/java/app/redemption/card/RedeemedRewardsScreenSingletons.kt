package app.redemption.card

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources4.StringIds
import ui.strings.stringResource

/** The empty redeemed-rewards header's slots: an icon, then the empty-state title and body. */
internal object RedeemedRewardsScreenSingletons {
    /**
     * These are values, so every use shares the same lambdas; with a null description,
     * accessibility services skip the icon.
     */
    val image: @Composable () -> Unit = { Icon(Icons.Filled.Star, contentDescription = null, modifier = Modifier.size(40.dp)) }
    val title: @Composable () -> Unit = { Text(stringResource(StringIds.redemptions_empty_top)) }
    val subtitle: @Composable () -> Unit = { Text(stringResource(StringIds.redemptions_empty_bottom)) }
}
