package app.res.compose

import androidx.compose.runtime.Composable
import ui.strings.stringResource

/** The string resource [this] in the current locale (written session 7 for app.drarifen.SupportSection, D2: exists nowhere). */
@Composable
fun Int.str(): String = stringResource(this)
