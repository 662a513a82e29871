/*
 * Shows a single-line label next to a tinted icon in a Row that runs onClick when tapped, with
 * icon and text both colored from the textButton design token.
 */
package app.ui.buttons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import designtokens.LocalDesignTokens
import app.ui.image.PainterIcon
import app.pointicon.TextComponent
import typography.LocalWeGoStyle

/**
 * 텍스트 버튼 컴포넌트입니다.
 * 아이콘과 라벨, 클릭 동작을 포함한 버튼 UI를 제공합니다.
 *
 * @param label 버튼에 표시할 텍스트
 * @param icon 버튼 아이콘 리소스 ID
 * @param modifier Modifier 객체
 * @param onClick 클릭 시 실행할 람다
 */
@Composable
fun TextButton(
    label: String,
    icon: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // The icon resource ID is resolved to a Painter on each composition and must name a resource
    // that painterResource can load.
    val painter = painterResource(icon)
    val tokens = LocalDesignTokens.current

    // The caller's modifier comes before clickable, so any padding the caller passes lies outside
    // the tappable region. A null indication means no ripple or other visual press feedback.
    Row(
        modifier =
            modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            ),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The null contentDescription makes accessibility services skip the icon, so only the
        // label is read.
        PainterIcon(
            icon = painter,
            contentDescription = null,
            tint = tokens.colors.textButton.content,
        )
        // A long label is cut to one line ending in an ellipsis instead of wrapping.
        TextComponent(
            text = label,
            color = tokens.colors.textButton.content,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalWeGoStyle.current.textStyles.label,
        )
    }
}
