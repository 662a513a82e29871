/*
 * Holds stored composable lambdas for form hints, a gender label and a loading spinner, ready to
 * pass into content slots. Each text lambda fetches its string through the quantity lookup with a
 * count of 0 and shows it with StyledText.
 */
package app.evdevo.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bones2.BonesLocals
import app.resources4.StringIds
import typography.StyledText
import ui.strings.LocaleStrings

internal val multipleCitiesHint: @Composable () -> Unit = { StyledText(LocaleStrings.quantityStringResource(StringIds.dp_offers_multiple_cities_match_hint, 0)) }

internal val zipCodeHint: @Composable () -> Unit = { StyledText(LocaleStrings.quantityStringResource(StringIds.zip_code_hint, 0)) }

internal val genderLabel: @Composable () -> Unit = { StyledText(LocaleStrings.quantityStringResource(StringIds.lbl_gender_caps, 0)) }

internal val birthdayHint: @Composable () -> Unit = { StyledText(LocaleStrings.quantityStringResource(StringIds.enter_birthday_MDY_hint, 0)) }

/**
 * The spinner color comes from the theme at composition time, and the 2 dp stroke with 16 dp
 * padding sets its size on screen.
 */
internal val progressIndicator: @Composable () -> Unit = {
    CircularProgressIndicator(
        modifier = Modifier.padding(16.dp),
        color = BonesLocals.current().colors.progressIndicatorColor,
        strokeWidth = 2.dp
    )
}
