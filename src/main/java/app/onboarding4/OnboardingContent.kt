/*
 * Holds one shared composable lambda that draws the sign-up supporting text. It shows a localized
 * string tagged with an automation id, in a fixed text colour, using the strong variant of the
 * standard style from the style canvas provided by the composition.
 */
package app.onboarding4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import app.bones2.BonesLocals
import app.bones2.ColorConstants
import app.pointicon.StyledText
import app.resources4.StringIds
import app.style.wego.WeGoStyleDefaults
import app.ui.shadow.automationId
import ui.strings.LocaleStrings

object OnboardingContent {
    /**
     * This single instance wraps SupportText, so every reader gets the same lambda object.
     */
    @JvmField
    val supportTextContent: ComposableLambda = composableLambdaInstance(1798699419, false, SupportText)

    object SupportText : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            // Skips when (changed and 0xb) is 2 and the composer can skip, so changed 2 while
            // skipping draws nothing new and changed 3 always redraws.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Tags the plain Modifier with the id automation_support_text, passing false
                // through unchanged.
                val modifier = automationId(Modifier, "automation_support_text", false)
                val text = LocaleStrings.stringResource(StringIds.pnv_signup_supporting_text, 0, composer)

                // The canvas is consumed from a composition local, so the style follows whatever
                // canvas an ancestor provides.
                val weGoStyleCanvas = composer.consume(WeGoStyleDefaults.localWeGoStyleCanvas)
                val parentStyle = weGoStyleCanvas.standard.strong

                // Reads the theme of the current composition; the colour itself is a constant.
                BonesLocals.current(composer).colors

                // Only the text, the modifier, the colour and parentStyle carry values; the other
                // slots get zero, null or false, and 65528 is passed as given.
                StyledText(
                    text,
                    modifier,
                    ColorConstants.text,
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
                    parentStyle,
                    composer,
                    0,
                    0,
                    65528
                )
            }
        }
    }
}
