/*
 * Draws a club header: a box with the state's title at the start edge and, when the state has
 * clickable text, a link at the end edge colored by its parsed hex value. Tapping the link passes
 * the whole state to onClick. The restart scope is a kind 0 BrandsStateContent that calls this
 * again.
 */
package app.clubs.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import automation.automationId
import kotlin.Unit
import kotlin.jvm.functions.Function1

object ClubsHeaderContent {
    @JvmStatic
    @Composable
    fun ClubsHeader(
        state: ClubsHeaderState,
        modifier: Modifier,
        onClick: Function1<ClubsHeaderState, Unit>,
        composer: Composer,
        changed: Int
    ) {
        val restartComposer = composer.startRestartGroup(1153395990)
        Box(modifier) {
            Text(
                text = state.title.text(),
                modifier = automationId(Modifier.align(Alignment.CenterStart), "text_header_id", false),
                style = LocalStyleHolder.current.emphasized.display
            )
            // Without clickable text, only the title is drawn and the end side stays empty.
            val clickableText = state.clickableText
            if (clickableText != null) {
                ClickableText(
                    text = AnnotatedString(clickableText.text),
                    modifier = automationId(Modifier.align(Alignment.CenterEnd), "text_clickable_id", false),
                    style = LocalStyleHolder.current.emphasized.header.copy(
                        color = parseHexColor(clickableText.textColor)
                    ),
                    onClick = { onClick(state) }
                )
            }
        }
        // The incoming changed flags are passed to the restart scope as they are.
        restartComposer.endRestartGroup()?.updateScope(BrandsStateContent(state, modifier, onClick, changed))
    }
}
