package app.social

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.resources4.StringIds
import ui.strings.stringResource

/** The Google and Facebook sign-in buttons side by side, each labelled with its sign-in method. */
@Composable
fun SocialLoginButtons(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    onGoogleClicked: () -> Unit,
    onFacebookClicked: () -> Unit,
) {
    // These are passed positionally, in the order Row declares them.
    Row(modifier, horizontalArrangement, verticalAlignment) {
        // Google always comes first and Facebook second. Each label is a string resource, not
        // fixed text.
        OutlinedButton(onClick = onGoogleClicked) { Text(stringResource(StringIds.user_auth_method_google)) }
        OutlinedButton(onClick = onFacebookClicked) { Text(stringResource(StringIds.user_auth_method_facebook)) }
    }
}
