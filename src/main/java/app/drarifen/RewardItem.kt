/*
 * Renders one clickable reward row: a status icon at the start, a title and description column in
 * the middle, and a points label at the top end. RewardItem places the three pieces with
 * ConstraintLayout references, and RewardStatusRow wraps the icon so it can accept a constraint
 * modifier.
 */
package app.drarifen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import designtokens.DesignTokensHolder
import app.social.ui.ActivityClickHandler
import app.style.wego.WeGoStyle
import app.ui.text.StyledText

@Suppress("LongMethod")
@Composable
fun RewardItem(
    iconUrl: String,
    title: String,
    description: String,
    totalPoints: String,
    isActive: Boolean,
    onClick: ActivityClickHandler
) {
    // The tap target is the outer Box, so the whole row, including its 16 dp inner padding,
    // triggers onClick.
    val rewardItemLayout = Modifier
        .background(
            color = DesignTokensHolder.current.background.primary,
            shape = RectangleShape
        ).clickable(onClick = onClick)

    Box(modifier = rewardItemLayout) {
        ConstraintLayout(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            val (statusRef, detailsRef, pointsRef) = createRefs()

            RewardStatusRow(iconUrl, isActive, Modifier.constrainAs(statusRef) { start.linkTo(parent.start) })

            Column(
                modifier =
                Modifier.constrainAs(detailsRef) {
                    // The details column is bounded by the icon's end plus a 12 dp margin and by
                    // the points label's start.
                    start.linkTo(statusRef.end, margin = 12.dp)
                    end.linkTo(pointsRef.start)
                },
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                // The title gets secondary colour and regular weight, while the description below
                // gets primary colour and bold weight.
                StyledText(
                    text = title,
                    color = DesignTokensHolder.current.text.secondary,
                    textAlign = TextAlign.Start,
                    style = WeGoStyle.current.standard.bodySmall
                )

                StyledText(
                    text = description,
                    color = DesignTokensHolder.current.text.primary,
                    textAlign = TextAlign.Start,
                    style = WeGoStyle.current.standard.bodySmallBold
                )
            }

            PointsText(
                points = totalPoints,
                modifier =
                Modifier.constrainAs(pointsRef) {
                    // Tied only to the parent's top and end, the points stay in the top-end corner
                    // however tall the details grow.
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                }
            )
        }
    }
}

@Suppress("LongMethod")
@Composable
fun RewardStatusRow(
    iconUrl: String,
    isActive: Boolean,
    modifier: Modifier
) {
    // The inner ConstraintLayout carries the caller's constrainAs modifier; the icon shows as in
    // progress when isActive is true.
    ConstraintLayout(modifier = modifier) {
        JoystickCircleContent(
            stepIconUrl = iconUrl,
            isInProgress = isActive
        )
    }
}
