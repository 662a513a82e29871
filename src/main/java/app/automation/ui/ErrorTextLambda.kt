/*
 * Composable body showing the given error text in a text component tagged for automation as
 * automation_first_name_error, with the other text arguments left at zero or null.
 */
package app.automation.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import automation.automationId
import app.pointicon.TextComponent
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ErrorTextLambda(
    private val text: String
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // The text is skipped only when the masked change bits equal 2 and composer.j() returns
        // true; changed = 0 masks to 0 and always draws.
        if ((changed and 0x0000000b) != 2 || !composer.j()) {
            val testRef: Modifier = Modifier.automationId(
                "automation_first_name_error",
                false
            )
            TextComponent(
                text, testRef,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                0,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131068
            )
        } else composer.G()
    }
}
