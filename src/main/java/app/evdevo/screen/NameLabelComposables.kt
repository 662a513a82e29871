/*
 * Stores the first-name and last-name labels as composable lambdas, each resolving its string with
 * a quantity of 0 and drawing it through StyledText.
 */
package app.evdevo.screen

import androidx.compose.runtime.Composable
import app.resources4.StringIds
import typography.StyledText
import ui.strings.LocaleStrings

internal val firstNameLabel: @Composable () -> Unit = { StyledText(LocaleStrings.quantityStringResource(StringIds.lbl_first_name_caps, 0)) }

internal val lastNameLabel: @Composable () -> Unit = { StyledText(LocaleStrings.quantityStringResource(StringIds.lbl_last_name_caps, 0)) }
