package app.res.compose

import androidx.compose.runtime.Composable
import ui.strings.stringResource

/** The string resource [this] in the current locale (written for app.drarifen.SupportSection: exists nowhere). */
@Composable
fun Int.str(): String = stringResource(this)
