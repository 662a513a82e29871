/*
 * Lays out a Google signup button and a Facebook signup button in one Row, using the arrangement
 * and alignment the caller passes in. Each button's click hides the soft keyboard and clears focus
 * before it calls its own callback, so an open text field is closed before the signup action runs.
 * The Google button is made taller by googleButtonExtraHeight.
 */
package app.boost.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.resources4.StringIds
import app.signup.FacebookSignupButton
import app.signup.GoogleSignupButton
import app.text.StringResources

// The Google button is made this much taller than the Facebook button.
private val googleButtonExtraHeight = 1.dp

/**
 * With the default buttonHeight of 44 dp, the Google button is 45 dp tall and the Facebook button
 * is 44 dp tall.
 */
@Composable
fun SignupButtons(
    modifier: Modifier,
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical,
    buttonHeight: Dp = 44.dp,
    onClickGoogle: () -> Unit,
    onClickFacebook: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    // The controller can be null, which is why hide is called with a safe call in both handlers.
    val keyboardController = LocalSoftwareKeyboardController.current
    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment
    ) {
        GoogleSignupButton(
            StringResources.stringResource(StringIds.google_signup_button),
            Modifier.height(googleButtonExtraHeight + buttonHeight)
        ) {
            keyboardController?.hide()
            // Passing false asks for a clear of focus that is not forced.
            focusManager.clearFocus(false)
            onClickGoogle()
        }
        FacebookSignupButton(
            StringResources.stringResource(StringIds.facebook_signup_button),
            Modifier.height(buttonHeight)
        ) {
            keyboardController?.hide()
            focusManager.clearFocus(false)
            onClickFacebook()
        }
    }
}
