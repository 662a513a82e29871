package app.phoneinput

import androidx.compose.runtime.Composable
import app.pointicon.TextComponent
import app.resources4.StringIds
import ui.strings.LocaleStrings

/**
 * Object that holds lambdas for displaying the phone number text.
 */
object PhoneNumberLambdas {

    /**
     * A composable lambda that displays a text component containing the phone number string.
     */
    internal val phoneNumberLambdaPrimary:
        @Composable () -> Unit =
        {
            TextComponent(
                text = LocaleStrings.quantityStringResource(
                    StringIds.pc_phone_number,
                    0,
                ),
            )
        }

    /**
     * A composable lambda that displays a text component containing the phone number string.
     */
    internal val phoneNumberLambdaSecondary:
        @Composable () -> Unit =
        {
            TextComponent(
                text = LocaleStrings.quantityStringResource(
                    StringIds.pc_phone_number,
                    0,
                ),
            )
        }
}
