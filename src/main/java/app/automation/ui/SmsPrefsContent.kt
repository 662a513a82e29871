/*
 * Picks what the SMS preferences screen shows from a SaveCardResult: a generic error screen on
 * failure, a skeleton placeholder while loading, and on success the masked number, a body text and
 * a row with the preference switch. The screen holds no state of its own; switch changes go out
 * through onPreferenceChanged, and the caller passes a new state back in. The app bar arrow and
 * the error screen both leave through onNavigateBack, and the switch also reads the connection
 * state to decide whether it can be used.
 */
package app.automation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import theme.AppTheme
import automation.automationId
import app.diagnostics.ResultState
import app.diagnostics.rememberConnectionState
import app.pointicon.TextComponent
import app.ui.appbar.AppBar
import app.ui.appbar.appBarStyle
import app.error3.ErrorContentProvider
import ui.error.ErrorScreen
import ui.strings.LocaleStrings
import app.me.state.SaveCardResult
import app.ui.components.ShimmerTransition
import skeleton.SkeletonText
import app.resources4.StringIds
import app.surface.Surface
import typography.LocalTypography

/** SMS preferences screen: an error screen, a loading placeholder or the preference toggle, depending on [state]. */
@Composable
fun SmsPrefsScreen(
    state: SaveCardResult,
    onPreferenceChanged: (Boolean) -> Unit,
    onNavigateBack: () -> Unit,
) {
    // The Scaffold's padding is applied to the Box below so the content starts under the app bar
    // instead of behind it.
    Scaffold(
        topBar = { AppBar(
                title = { TextComponent(text = LocaleStrings.stringResource(StringIds.smsprefs_title)) },
                style = appBarStyle(showBackButton = true),
                backgroundColor = MaterialTheme.colors.surface,
                navigationIcon = { IconButton(onClick = onNavigateBack) { Icon(Icons.Filled.ArrowBack, contentDescription = null) } },
                actions = {},
            ) },
    ) { scaffoldPadding ->
        Box(modifier = Modifier.padding(scaffoldPadding)) {
            // The branch is chosen again each time a new state arrives, so moving from Loading to
            // Success swaps the placeholder for the real content.
            when (state) {
                is SaveCardResult.Failure -> {
                    // Failure shows a generic error rather than details from the result, and its
                    // back action leaves the screen the same way as the app bar arrow.
                    ErrorScreen(
                        ErrorContentProvider.genericError,
                        onBack = onNavigateBack,
                    )
                }
                is SaveCardResult.Loading -> {
                    SmsPrefsPlaceholder()
                }
                is SaveCardResult.Success -> {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        // Only Success carries maskedNumber and enabled, which is why these reads
                        // sit inside this branch after the smart cast.
                        TextComponent(
                            text = state.maskedNumber,
                            style = LocalTypography.current.styles.title,
                        )
                        TextComponent(
                            text = LocaleStrings.stringResource(StringIds.smsprefs_body),
                            color = AppTheme.current.colors.textSecondary,
                            style = LocalTypography.current.body.medium,
                        )
                        Surface {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                TextComponent(
                                    text = LocaleStrings.stringResource(StringIds.smsprefs_toggle),
                                    style = LocalTypography.current.body.medium,
                                )
                                // A null enabled value leaves the switch disabled and unchecked;
                                // enabled = false with an idle connection gives a usable,
                                // unchecked switch, and any non-idle connection state disables it
                                // whatever the preference. The change handler is remembered per
                                // onPreferenceChanged, so the Switch gets the same lambda instance
                                // across recompositions until the callback changes.
                                val connectionState by rememberConnectionState()

                                // The toggle is only usable once the preference is known and the connection is idle.
                                Switch(
                                    modifier = Modifier.automationId("preferences_switch", false),
                                    enabled = state.enabled != null && connectionState == ResultState.StateIdle.INSTANCE,
                                    checked = state.enabled == true,
                                    onCheckedChange = remember(onPreferenceChanged) {
                                        { checked: Boolean -> onPreferenceChanged(checked) }
                                    },
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/** Loading placeholder for the SMS preferences screen. */
@Composable
fun SmsPrefsPlaceholder() {
    // Uses the same padding and spacing as the success column, so the layout does not jump when
    // loading ends.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // A half-width skeleton in the title style stands in for the masked number.
        SkeletonText(
            modifier = Modifier.fillMaxWidth(0.5f),
            style = LocalTypography.current.styles.title,
        )

        // The 88 dp shimmer block takes the place of the body text.
        ShimmerTransition(modifier = Modifier.height(88.dp).fillMaxWidth())

        // An empty 80 dp Surface takes the place of the switch row.
        Surface(modifier = Modifier.height(80.dp)) {}
    }
}
