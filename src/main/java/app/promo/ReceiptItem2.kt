/*
 * Lays out one receipt entry: a details row, then a caller-supplied column of extra content. The
 * details row holds a 56dp thumbnail, a title of up to two lines, an optional description, an
 * optional quantity label and the price. ReceiptItem composes ReceiptItemDetails first and the
 * content slot second. ReceiptItemDetails keeps a saveable showImage flag that starts false for a
 * null or blank URL and is cleared by the image's error callback. That flag only changes the text
 * column's start gap, from 12dp to 0dp.
 */
package app.promo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.brandimage.NetworkImage
import automation.automationId
import designtokens.designTokens
import image.ImageUrl
import label.Label
import text.LocalContentTextStyle
import text.Text
import typography.LocalTypography

/**
 * quantity has no default, so every caller passes it explicitly, even as null; placeholder and
 * description default to null.
 */
@Composable
fun ReceiptItem(
    title: String,
    price: String,
    imageUrl: ImageUrl,
    modifier: Modifier = Modifier,
    placeholder: Int? = null,
    description: String? = null,
    quantity: String?,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Background is applied before padding, so the 20dp bottom gap also takes the background
    // colour.
    Column(
        modifier =
            modifier
                .background(designTokens.current.background.background())
                .padding(bottom = 20.dp)
                .automationId("receipt_item"),
    ) {
        // No modifier is passed here, so only the outer column receives the caller's modifier.
        ReceiptItemDetails(
            title,
            price,
            imageUrl,
            placeholder = placeholder,
            description = description,
            quantity = quantity,
        )
        // Content runs in a full-width column inset 32dp at the start and 16dp at the end, with
        // 8dp between its children.
        Column(
            modifier = Modifier.fillMaxWidth().padding(start = 32.dp, end = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            content()
        }
    }
}

/**
 * Also usable on its own without a content slot; for example, a blank image URL starts the text
 * with 0dp instead of 12dp of start padding.
 */
@Composable
fun ReceiptItemDetails(
    title: String,
    price: String,
    imageUrl: ImageUrl,
    modifier: Modifier = Modifier,
    placeholder: Int? = null,
    description: String? = null,
    quantity: String?,
) {
    // Hidden again when the image fails to load, so the text loses its start padding
    var showImage by rememberSaveable { mutableStateOf(!imageUrl.value.isNullOrBlank()) }

    // Padding follows background, so the colour fills the 16dp inset; heightIn keeps the row at
    // least 48dp tall even with one short line.
    Row(
        modifier =
            modifier
                .background(designTokens.current.background.background())
                .padding(16.dp)
                .fillMaxWidth()
                .heightIn(min = 48.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The thumbnail is a 56dp square clipped to 6dp corners; a load failure sets showImage to
        // false, which recomposes the text column without its start gap.
        NetworkImage(
            modifier = Modifier.size(56.dp).clip(RoundedCornerShape(6.dp)).automationId("iv_item_image"),
            url = imageUrl,
            placeholder = placeholder,
            error = { showImage = false },
        )

        Row {
            // weight(1f) gives the text column all width left after the quantity and price group,
            // so long titles ellipsize instead of pushing the price out.
            Column(
                modifier =
                    Modifier
                        .padding(start = if (showImage) 12.dp else 0.dp, end = 16.dp)
                        .weight(1f),
            ) {
                // The title is capped at two lines and ends with an ellipsis; in the merged style,
                // values set by the content text style override the typography ones.
                Text(
                    title,
                    modifier = Modifier.automationId("tv_item_description"),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = LocalTypography.current.regular.medium.merge(LocalContentTextStyle.current),
                )
                // Only null skips the 2dp spacer and the text; an empty string still renders both.
                if (description != null) {
                    Spacer(modifier = Modifier.height(2.dp))
                    // The description is indented a further 8dp past the title's start.
                    Text(
                        description,
                        modifier = Modifier.padding(start = 8.dp),
                        style = LocalTypography.current.regular.small.merge(LocalContentTextStyle.current),
                    )
                }
            }
            Row(
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The quantity label appears only when non-null, 8dp before the price.
                if (quantity != null) {
                    Label(quantity, modifier = Modifier.automationId("tv_item_quantity").padding(end = 8.dp))
                }
                // The price is always shown, in bold, at the end of the row.
                Text(
                    price,
                    modifier = Modifier.automationId("tv_item_price"),
                    style = LocalTypography.current.bold.medium.merge(LocalContentTextStyle.current),
                )
            }
        }
    }
}
