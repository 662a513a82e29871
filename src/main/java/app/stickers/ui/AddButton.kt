/*
 * Lays out a circular 56dp button above a one-line "Add" caption, both coloured from the primary
 * accent of the current design tokens. The click action goes straight to the button. The icon
 * inside is drawn by ButtonLabelContent from the resource id passed as index.
 */
package app.stickers.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.designtokens.DesignTheme
import app.pointicon.TextComponent
import app.social.friends.AddStickerAction
import app.style.wego.WeGoStyleDefaults
import designtokens.DesignTokensHolder

/**
 * Displays an "Add" button with an icon and a text label below it.
 */
object AddButton {
    /**
     * Displays a round "Add" button with the icon [index] and a text label below it.
     * The button content is black or white depending on the brightness of the background.
     */
    @Composable fun ShowAddButton(
        onClick: AddStickerAction,
        index: Int,
    ) {
        Column(
            modifier = Modifier.wrapContentSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The same accent is looked up again for the caption, so the button and its caption
            // always share one colour.
            val background = DesignTokensHolder.designTokens.current.colors.accents().primary.color
            // Luminance runs from 0 to 1, so a dark accent near 0.2 gets white content, while 0.39
            // or above, such as a light yellow near 0.8, gets black.
            val contentColor = if (background.luminance() < 0.39) Color.White else Color.Black
            // Disabled colours come from the theme palette rather than the accent, so a disabled
            // button would not follow the accent colour.
            Button(
                onClick = onClick,
                modifier = Modifier.size(56.dp),
                shape = CircleShape,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = background,
                    contentColor = contentColor,
                    disabledBackgroundColor = DesignTheme.colors().palette.disabledBackground,
                    disabledContentColor = DesignTheme.colors().palette.disabledContent,
                ),
            ) {
                // index is a drawable resource id for painterResource, not a position, and the
                // icon sets its own theme tint instead of using contentColor.
                ButtonLabelContent(index)
            }
            DesignTheme.spacing().Spacer()
            // The caption uses the accent itself rather than the contrast colour chosen for the
            // button, and it is cut to one ellipsized line.
            TextComponent(
                text = "Add",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = DesignTokensHolder.designTokens.current.colors.accents().primary.color,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = WeGoStyleDefaults.localTypography.current.styles.buttonLabel,
            )
        }
    }
}
