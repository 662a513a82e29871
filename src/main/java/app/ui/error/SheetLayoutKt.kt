/*
 * Lays out a sheet with a header row above a content column that ends in an optional divider. The
 * header row holds the styled header text and an optional 24dp close button. The outer column
 * fills the width and is bounded between maxHeight and the screen height.
 */
package app.ui.error

import app.theme.LocalAppColors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.ui.buttons.CloseButton
import androidx.compose.material.Divider
import com.lanlevan.lanlevan.R
import ui.strings.stringResource
import app.style.wego.WeGoStyleDefaults
import androidx.compose.material.ProvideTextStyle

/**
 * Default lower height bound for SheetLayout, passed in as maxHeight.
 */
val SheetHeight = 208.dp

@Composable
fun SheetLayout(
    modifier: Modifier = Modifier.padding(16.dp),
    header: (@Composable () -> Unit)? = null,
    onClose: (() -> Unit)? = null,
    spacing: Dp = 16.dp,
    showDivider: Boolean = true,
    maxHeight: Dp = SheetHeight,
    screenHeight: Dp = LocalConfiguration.current.screenHeightDp.dp,
    content: @Composable ColumnScope.() -> Unit,
) {
    // heightIn uses maxHeight as the minimum and screenHeight as the maximum, so with the defaults
    // on an 800dp-tall screen the sheet spans 208dp to 800dp.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = maxHeight)
            .heightIn(maxHeight, screenHeight),
    ) {
        Row(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ProvideTextStyle(
                value = WeGoStyleDefaults.localWeGoStyleCanvas.current.strong.body.copy(
                    color = LocalAppColors.current.text.primary(),
                ),
            ) {
                // weight(1f) gives the header the row's spare width and pushes the close button to
                // the end. With a null header the box still takes that space.
                Box(modifier = Modifier.weight(1f)) {
                    header?.invoke()
                }
            }

            if (onClose != null) {
                CloseButton(
                    contentDescription = stringResource(R.string.close_bottom_sheet_content_description),
                    size = 24.dp,
                    onClick = onClose,
                )
            }
        }

        // The caller's modifier goes here rather than on the outer column, so the default 16dp
        // padding applies only to the content, and any custom modifier drops that padding.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(spacing, Alignment.Top),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            content()
            // The divider is the last child, so the spacing value also separates it from the
            // content above.
            if (showDivider) {
                Divider()
            }
        }
    }
}
