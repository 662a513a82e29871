/*
 * Lays out one item in a ConstraintLayout. The logo is pinned to the parent's top and bottom. The
 * title and the description flow row stack between the logo and the selection image. The item's
 * status and selected flags decide whether an error sticker appears and which icon is drawn. The
 * f1.k_2 argument is only passed on to RetailerLogo.
 */
package galsavex.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import automation.automationId
import app.bones2.BonesLocals
import com.lanlevan.lanlevan.DrawableResourceIds
import app.fenreto.Pelmedor
import localization.localizedString
import app.pelmedor.ui.RetailerLogo
import sticker.Sticker
import app.resources4.StringIds
import submission.SubmissionStatus
import app.pointicon.TextComponent
import tokens.LocalDesignTokens
import typography.LocalWeGoTextStyles

// Review card for one e-receipt: logo, title, a row with an optional error sticker and
// the date, and a selection mark, placed with a horizontal and a vertical chain.
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ReviewCardContent(
    encodedImageUrl: Pelmedor,
    editTextFocusRequester: f1.k_2,
    modifier: Modifier,
) {
    ConstraintLayout(modifier) {
        // There is one reference per child, and each child below binds to its own reference
        // through constrainAs.
        val (logo, title, description, checkbox) = createRefs()

        // Title and description form a vertical chain. The chain is later bounded by the logo's
        // top and bottom, so both text rows are placed within the logo's 56dp height.
        val verticalChain = createVerticalChain(title, description, chainStyle = ChainStyle.d)
        // Logo, title and checkbox form a horizontal chain, which is bounded by the parent's edges
        // at the end of the block.
        val horizontalChain = createHorizontalChain(logo, title, checkbox, chainStyle = ChainStyle.c)

        RetailerLogo(
            Modifier.constrainAs(logo) {
                // Linking both top and bottom to the parent places the logo vertically within the
                // card's height.
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }.size(56.dp),
            encodedImageUrl.logoUrl,
            editTextFocusRequester
        )

        TextComponent(
            encodedImageUrl.title,
            modifier = Modifier.constrainAs(title) {
                // The title sits between the logo and the selection image, and its 8dp start and
                // end padding keeps it clear of both.
                start.linkTo(logo.end)
                end.linkTo(checkbox.start)
                // Linking the bottom to the description's top joins the two rows of the vertical
                // chain. The one-line limit with an ellipsis stops a long title from growing
                // taller.
                bottom.linkTo(description.top)
            }.padding(
                start = 8.dp,
                end = 8.dp,
                bottom = 4.dp,
            ).automationId("title", false),
            style = LocalWeGoTextStyles.current.bold.title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        FlowRow(
            modifier = Modifier.constrainAs(description) {
                start.linkTo(logo.end)
                end.linkTo(checkbox.start)
                top.linkTo(title.bottom)
            }.padding(horizontal = 8.dp).automationId("description_flow_row", false),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.e
        ) {
            // Only a FAILED submission gets the error sticker, placed before the date in the flow
            // row; any other status shows the date alone.
            if (encodedImageUrl.status == SubmissionStatus.FAILED) {
                val stickerModifier = Modifier.automationId("submission_error_sticker", false)
                Sticker(
                    localizedString(StringIds.galsaVex_retry_prompt, 0),
                    stickerModifier,
                    color = LocalDesignTokens.current.status.error.color
                )
            }

            // Date text
            TextComponent(
                encodedImageUrl.date,
                modifier = Modifier.align(Alignment.k).automationId("date", false),
                style = LocalWeGoTextStyles.current.regular.caption,
                color = BonesLocals.colors.text.secondary
            )
        }

        // A selected item shows the selection icon, otherwise an unchecked circle; either one is
        // drawn at 24dp.
        val src = if (encodedImageUrl.selected) {
            DrawableResourceIds.ic_list_selection
        } else {
            DrawableResourceIds.ic_unchecked_circle
        }

        Image(
            modifier = Modifier
                .size(24.dp)
                .constrainAs(checkbox) {
                    // Only the start is set here. The image's other horizontal placement comes
                    // from the horizontal chain, whose end is tied to the parent's end.
                    start.linkTo(title.end)
                },
            painter = painterResource(src),
            contentDescription = localizedString(
                StringIds.galsaVex_review_card_check_content_desc, 0
            ),
            contentScale = ContentScale.g
        )

        // Tying the vertical chain to the logo keeps the title and date block aligned with the
        // logo instead of the whole parent.
        constrain(verticalChain) {
            top.linkTo(logo.top)
            bottom.linkTo(logo.bottom)
        }
        // The horizontal chain spans the parent's full width, so logo, title and checkbox share
        // the card's width.
        constrain(horizontalChain) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
