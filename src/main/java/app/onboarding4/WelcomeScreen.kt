/*
 * Draws the welcome-back sign-in screen from an AuthContentState. It shows a loading screen while
 * loading; once loaded, it shows a scrolling column with a title, one social sign-in option and a
 * button leading back to all login options. The loaded content picks its button from the
 * ContentItemState subtype: Facebook or Google, each wired to its own login callback. Any other
 * state or content subtype draws nothing for that part.
 */
package app.onboarding4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.lanlevan.lanlevan.DrawableResourceIds
import app.onboarding.AuthContentState
import app.onboarding.ContentItemState
import app.ui.loading.LoadingScreen
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import app.pointicon.TextComponent
import automation.automationId
import ui.strings.stringResource
import app.resources4.StringIds

@Composable
fun WelcomeScreen(
    state: AuthContentState,
    onLoginWithGoogle: () -> Unit,
    onLoginWithFacebook: () -> Unit,
    onNavigateBack: () -> Unit
) {
    // Only Loading and Loaded draw anything, so any other AuthContentState subtype leaves the
    // screen empty.
    when (state) {
        is AuthContentState.Loading -> {
            LoadingScreen()
        }
        is AuthContentState.Loaded -> {
            WelcomeContent(
                state = state,
                onLoginWithGoogle = onLoginWithGoogle,
                onLoginWithFacebook = onLoginWithFacebook,
                onNavigateBack = onNavigateBack
            )
        }
        else -> Unit
    }
}

@Composable
fun WelcomeContent(
    state: AuthContentState.Loaded,
    onLoginWithGoogle: () -> Unit,
    onLoginWithFacebook: () -> Unit,
    onNavigateBack: () -> Unit
) {
    // The loading screen is drawn in addition to the column below, not instead of it, because the
    // column is emitted in both cases.
    if (state.isAuthLoading) {
        LoadingScreen()
    }
    // The 24dp padding and the navigation bar inset come before verticalScroll. They therefore
    // stay fixed around the scrolling content rather than scrolling with it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp)
            .navigationBarsPadding()
            .verticalScroll(rememberScrollState())
    ) {
        TextComponent(
            modifier = Modifier.automationId("title_text", false),
            text = stringResource(StringIds.welcome_back),
            style = MaterialTheme.typography.h5
        )
        Spacer(Modifier.height(24.dp))
        // AuthOptions is a ColumnScope extension, so its children can use column-only modifiers
        // such as weight.
        AuthOptions(
            option = state.contentItemState,
            onLoginWithGoogle = onLoginWithGoogle,
            onLoginWithFacebook = onLoginWithFacebook
        )
        Spacer(Modifier.height(16.dp))
        // align is available because the button sits in a Column. It centers only this button,
        // while the other children keep the column's default start alignment.
        TextButton(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .automationId("show_all_options_button", false),
            onClick = onNavigateBack
        ) { Text(text = stringResource(StringIds.show_all_login_options)) }
    }
}

@Composable
fun ColumnScope.AuthOptions(
    option: ContentItemState,
    onLoginWithGoogle: () -> Unit,
    onLoginWithFacebook: () -> Unit
) {
    // Content items that are not Social draw nothing here, not even the subtitle.
    if (option is ContentItemState.Social) {
        SocialAuthOption(
            option = option,
            onLoginWithGoogle = onLoginWithGoogle,
            onLoginWithFacebook = onLoginWithFacebook
        )
    }
}

@Composable
fun ColumnScope.SocialAuthOption(
    option: ContentItemState.Social,
    onLoginWithGoogle: () -> Unit,
    onLoginWithFacebook: () -> Unit
) {
    TextComponent(
        modifier = Modifier.automationId("subtitle_text", false),
        text = option.subtitle,
        style = MaterialTheme.typography.body1
    )
    // A Social subtype other than Facebook or Google shows only the subtitle, with no button.
    when (option) {
        is ContentItemState.Social.Facebook -> {
            SocialLoginButton(
                textRes = StringIds.facebook_signup_button,
                iconRes = DrawableResourceIds.ic_button_facebook,
                onClick = onLoginWithFacebook
            )
        }
        is ContentItemState.Social.Google -> {
            SocialLoginButton(
                textRes = StringIds.google_signup_button,
                iconRes = DrawableResourceIds.google_logo_favicon,
                onClick = onLoginWithGoogle
            )
        }
        else -> Unit
    }
    // Weight is a ColumnScope modifier, which is why this function must be called inside a column.
    Spacer(Modifier.weight(1f))
}

@Composable
fun SocialLoginButton(
    textRes: Int,
    iconRes: Int,
    onClick: () -> Unit
) {
    // The 56dp top padding is part of the button's modifier, so it separates the button from the
    // subtitle above it.
    OutlinedButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 56.dp)
            .automationId("welcome_back_social_button", false),
        onClick = onClick,
    ) {
        // The icon is confined to a 24dp box, and the 4dp end padding inside that box keeps it
        // apart from the label.
        Box(Modifier.size(24.dp)) {
            // The content description is null, treating the logo as decorative because the text
            // beside it names the provider.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(end = 4.dp),
                // Keep the brand logo's own colors.
                tint = Color.Unspecified
            )
        }
        Text(text = stringResource(textRes))
    }
}
