/*
 * Renders the body of the review prompt bottom sheet as a three-argument composable lambda; the
 * sheet scope, composer and change flags arrive untyped and are cast on entry. It draws the
 * primary logo at 120 dp, then a preview chip. Next come the localized body text in the strong p2
 * style with the theme's primary content colour, and a 44 spacer. Last is a labeled button showing
 * the localized call-to-action.
 */
package app.reviewprompt

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bones2.BonesColors2
import app.bones2.BonesPreviews
import app.bones2.ComponentHolder
import app.bones2.ThemeHolder
import app.button.LabeledButton
import app.pointicon.TextComponent
import app.resources4.StringIds
import app.social.ui.ClickAction
import app.style.AppStyleDefaults
import app.style.AppTextStyles
import app.util.function.ComposableFunction3
import com.lanlevan.lanlevan.DrawableResourceIds
import image.ImageComponent
import kotlin.jvm.internal.Lambda
import painter.PainterProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import sheet.BottomSheetScope
import ui.strings.LocaleStrings

// Content of the review prompt bottom sheet: logo, body text and the call-to-action button.
class ReviewPromptContent(
    isVisible: MutableState<Boolean>,
    onAccept: ClickAction,
    changed: Int
) : Lambda<Any?>(3), ComposableFunction3 {
    val isVisible: MutableState<Boolean> = isVisible
    val onAccept: Function0<Unit> = onAccept

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as BottomSheetScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // When the masked flags equal 16 and the composer allows skipping, none of the drawing
        // below runs and the previous output is kept.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val logoModifier = Modifier.size(120.dp)
            ImageComponent.render(
                PainterProvider.fromResource(DrawableResourceIds.ic_primary_logo, composer),
                null, logoModifier, null, null, 0.0f, null, composer, 440, 120
            )
            val componentProvider = ComponentHolder.componentProvider
            (composer.consume(componentProvider) as BonesPreviews).previewChip(0, composer)
            val body = LocaleStrings.quantityStringResource(StringIds.review_prompt_body, 0, composer)
            val bodyStyle = (composer.consume(AppStyleDefaults.localTextStyles) as AppTextStyles).strong.p2
            TextComponent(
                body, null, (composer.consume(ThemeHolder.themeProvider) as BonesColors2).primary.content,
                0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                bodyStyle, composer, 0, 0, 65530
            )
            (composer.consume(componentProvider) as BonesPreviews).previewSpacer(44f, composer, 6)
            val cta = LocaleStrings.quantityStringResource(StringIds.review_prompt_cta, 0, composer)
            // The click handler is remembered under isVisible and onAccept and rebuilt only when
            // either changed or nothing was stored yet, so the button keeps one instance across
            // recompositions; the group start and end must stay paired.
            composer.startReplaceableGroup(511388516)
            val isVisible = this.isVisible
            val stateChanged = composer.changed(isVisible)
            val onAccept = this.onAccept
            val keysChanged = stateChanged or composer.changed(onAccept)
            var onClick = composer.rememberedValue()
            if (keysChanged || onClick === Composer.Empty) {
                // Id 0 clears isVisible, which hides the sheet, and then calls onAccept.
                onClick = ReviewActionLambda(0, onAccept as ClickAction, isVisible)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            LabeledButton.render(0, 62, null, null, cta, onClick as Function0<*>, null, composer, false, false)
        }
        return Unit
    }
}
