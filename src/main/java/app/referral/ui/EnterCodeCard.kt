package app.referral.ui

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.constraintlayout.compose.Dimension
import app.input.form.InputFormState

/**
 * The code entry's content (ReferralCodeEntry's weighted area): the card laid out from the space it is given.
 * Written (exists nowhere; ReferralCodeEntry calls it, its pieces EnterCodeCardLayout and
 * ReferralCodeEntryContent are in the tree).
 */
@Composable
fun ReferralCodeEntryScreen(state: InputFormState) {
    BoxWithConstraints(Modifier.fillMaxSize()) {
        EnterCodeCardLayout(state)
    }
}

/** The card's children (ReferralCodeEntryContent), the spacer under the image [topSpacing] high. */
@Composable
internal fun EnterCodeCard(topSpacing: Dp, state: InputFormState) {
    ReferralCodeEntryContent(topSpacing, state)
}

/**
 * Places ReferralCodeEntryContent's children by their layout ids, top to bottom: the image at [imageWidthFraction] of
 * the width, centred; the spacer; title, subtitle and the code field between [margin]s; the bottom spacer.
 */
internal fun ConstraintSetScope.enterCodeCardConstraints(imageWidthFraction: Float, margin: Dp) {
    val image = createRefFor("referral_code_entry_image")
    val middleSpace = createRefFor("middle_space")
    val title = createRefFor("referral_code_entry_title")
    val subtitle = createRefFor("referral_code_entry_subtitle")
    val field = createRefFor("automation_referral_code")
    val bottomSpace = createRefFor("bottom_space")
    constrain(image) {
        top.linkTo(parent.top)
        centerHorizontallyTo(parent)
        width = Dimension.percent(imageWidthFraction)
    }
    constrain(middleSpace) {
        top.linkTo(image.bottom)
        centerHorizontallyTo(parent)
    }
    constrain(title) {
        top.linkTo(middleSpace.bottom)
        linkTo(parent.start, parent.end, startMargin = margin, endMargin = margin)
        width = Dimension.fillToConstraints
    }
    constrain(subtitle) {
        top.linkTo(title.bottom, margin = 8.dp)
        linkTo(parent.start, parent.end, startMargin = margin, endMargin = margin)
        width = Dimension.fillToConstraints
    }
    constrain(field) {
        top.linkTo(subtitle.bottom, margin = 24.dp)
        linkTo(parent.start, parent.end, startMargin = margin, endMargin = margin)
        width = Dimension.fillToConstraints
    }
    constrain(bottomSpace) {
        top.linkTo(field.bottom)
        bottom.linkTo(parent.bottom)
        height = Dimension.value(24.dp)
    }
}
