/*
 * Three internal composables for the referral UI. One makes a measurer call with the current
 * composer before emitting the caller's content. One places a localized error message in a
 * constraint layout. One forwards a selection state and an option array into OptionsContent. None
 * of them keeps state of its own; everything arrives through parameters or composition locals.
 */
package app.referral.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import colors.LocalColors
import app.pointicon.TextComponent
import androidx.constraintlayout.compose.Measurer
import ui.strings.stringResource
import r1.c4_2
import selection.OptionsContent
import app.resources4.StringIds
import typography.LocalTypography
import z3.c_2

/** Creates the measurer's design elements before showing [content]. */
@Composable
internal fun DesignElementsContent(measurer: Measurer, content: @Composable () -> Unit) {
    // The composer is passed explicitly, so this call runs in the same composition as content(),
    // and always before it.
    measurer.e(8, currentComposer)
    content()
}

/** Error message anchored to a guideline a third of the way down. */
@Composable
internal fun NearbyRetailerDetailError() {
    ConstraintLayout {
        val (message) = createRefs()
        // The fraction is of the layout's height, so for a 900 px tall layout the message's top
        // sits at 297 px.
        val guideline = createGuidelineFromTop(0.33f)
        TextComponent(
            text = stringResource(StringIds.nearby_retailer_detail_error),
            modifier = Modifier.constrainAs(message) { top.linkTo(guideline) },
            color = LocalColors.current.text.secondary,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.body.medium,
        )
    }
}

@Composable
internal fun OptionsHost(selection: MutableState<*>, options: Array<Any?>) {
    // The nulls, 0L values and trailing 6 are positional, so their order must match the parameter
    // list of c4_2.a.
    c4_2.a(
        c_2.a_6,
        OptionsContent(3, selection, options),
        null,
        null,
        null,
        null,
        0L,
        0L,
        null,
        currentComposer,
        6,
    )
}
