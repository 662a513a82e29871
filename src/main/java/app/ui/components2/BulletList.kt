/*
 * Builds a Compose column with four parts in order: a header row holding the optional leading and
 * trailing content, an 8 dp gap, optional extra content, and one row per string in itemBullets.
 * Each row draws a bullet glyph and then BulletItem. BulletItem fills the remaining width and
 * renders the text through StyledText, wrapped in a SelectionContainer when wrapInSurface is true.
 * Link clicks inside a bullet reach onLinkClick together with linkLabel.
 */
package app.ui.components2

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.modifiers.withTestTag
import app.compose.units.toDp
import app.style.wego.WeGoStyleDefaults
import designtokens.DesignTokensHolder

/**
 * An empty itemBullets list still draws the header row, the spacer and any extra content.
 * textColor and textStyle default to values read from the design-token and style holders at
 * composition time.
 */
@Composable
fun BulletedList(
    itemBullets: List<String>,
    modifier: Modifier,
    leadingContent: @Composable (() -> Unit)? = null,
    trailingContent: @Composable (() -> Unit)? = null,
    extraContent: @Composable (() -> Unit)? = null,
    onLinkClick: (String, String) -> Unit = { _, _ -> },
    wrapInSurface: Boolean = false,
    textColor: Color = DesignTokensHolder.designTokensLazy.current.text.primary,
    textStyle: TextStyle = WeGoStyleDefaults.localStyle.current.standard.body,
    linkLabel: String = "",
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Companion.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Companion.CenterVertically,
        ) {
            // Leading content is invoked before trailing content, so it sits first in this
            // start-aligned row.
            leadingContent?.invoke()
            trailingContent?.invoke()
        }

        Spacer(modifier = Modifier.height(8.dp))

        // The 4 sp gap is converted through toDp, which matches the bottom padding of each bullet
        // row.
        extraContent?.let { content ->
            content()
            Spacer(modifier = Modifier.height(4.sp.toDp()))
        }

        Column(modifier = Modifier.fillMaxWidth(1f)) {
            for (bullet in itemBullets) {
                // Center arrangement has no visible effect, because BulletItem's weight takes all
                // the width left after the bullet.
                Row(
                    modifier =
                        Modifier.Companion
                            .fillMaxWidth(1f)
                            .padding(bottom = 4.sp.toDp()),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Companion.Top,
                ) {
                    Text(
                        text = AnnotatedString(text = "•"),
                        modifier = Modifier.Companion.padding(horizontal = 8.dp).withTestTag("bulleted_list_bullet", false),
                        color = textColor,
                        style = textStyle,
                    )

                    // The lambda is remembered per row and rebuilt only when onLinkClick or
                    // linkLabel changes. It drops the first argument and forwards the second (url)
                    // with linkLabel. For example, a click on url u with linkLabel "Help" calls
                    // onLinkClick(u, "Help").
                    val onBulletLinkClick = remember(onLinkClick, linkLabel) {
                        { _: String, url: String ->
                            onLinkClick(url, linkLabel)
                        }
                    }

                    BulletItem(bullet, wrapInSurface, onBulletLinkClick, textStyle, textColor)
                }
            }
        }
    }
}

/**
 * Must be called inside a Row, since weight comes from RowScope.
 */
@SuppressLint("ComposableNaming")
@Composable
fun RowScope.BulletItem(
    text: String,
    wrapInSurface: Boolean,
    onLinkClick: (String, String) -> Unit,
    textStyle: TextStyle,
    textColor: Color,
) {
    Box(
        modifier = Modifier.Companion.weight(1f, true),
        contentAlignment = Alignment.Companion.TopStart,
    ) {
        // Both branches make the same StyledText call; only the SelectionContainer differs.
        if (wrapInSurface) {
            SelectionContainer {
                StyledText(
                    text = text,
                    modifier = null,
                    onLinkClick = onLinkClick,
                    style = textStyle,
                    textColor = textColor,
                )
            }
        } else {
            StyledText(
                text = text,
                modifier = null,
                onLinkClick = onLinkClick,
                style = textStyle,
                textColor = textColor,
            )
        }
    }
}
