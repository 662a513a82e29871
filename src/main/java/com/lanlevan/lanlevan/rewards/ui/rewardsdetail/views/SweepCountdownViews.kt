/*
 * Draws a sweepstake countdown as four labelled tiles for days, hours, minutes and seconds.
 * SweepCountdown collects the timer's remaining-time flow in a lifecycle-aware way. It pads each
 * field to at least two digits and passes it with a label to SweepCountdownItem. That item stacks
 * a tinted square time box over a small caption, and the row recomposes on each emission.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import app.rewards.detail.SweepstakeTimerState
import app.style.wego.WegoTypography
import app.text.AppText
import automation.automationId
import colors.LocalColors
import com.lanlevan.lanlevan.R
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * One tile is a fixed 56dp column that holds the time box and its label, spaced 4dp apart and
 * centred both ways.
 */
@Composable
fun SweepCountdownItem(
    time: String,
    label: String
) {
    Column(
        modifier = Modifier.size(56.dp).automationId("sweep_countdown_column_container", false),
        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Two digits fit the fixed 48dp box (AppText has no maxLines).
        AppText(
            text = time,
            modifier = Modifier.size(48.dp, 48.dp)
                .background(LocalColors.current.text.secondary.copy(alpha = 0.1f), RectangleShape)
                .padding(2.dp)
                .wrapContentSize()
                .automationId("sweep_countdown_time", false),
            textAlign = TextAlign.Center,
            style = WegoTypography.compactTextStyles.strong.medium20
        )

        // The label uses the secondary text colour, the same colour that the time box uses as a
        // tint at 10% alpha.
        AppText(
            text = label,
            modifier = Modifier.automationId("sweep_countdown_subtitle", false),
            style = WegoTypography.compactTextStyles.standard.tiny12,
            color = LocalColors.current.text.secondary,
            textAlign = TextAlign.Center
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SweepCountdown(state: SweepstakeTimerState, modifier: Modifier) {
    // Until the flow emits, the initial value of all zeros makes every tile show 00.
    val timeLeft = state.timeRemaining.collectAsStateWithLifecycle(SweepstakeTimerState.TimeRemaining(0L, 0L, 0L, 0L))
    // FlowRow wraps tiles onto a new row when the width runs out, leaving 8dp between rows and 1dp
    // between tiles.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(1.dp, Alignment.CenterHorizontally),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // %02d pads to two digits, so 5 days shows as 05 while 123 days stays 123, and the plural
        // label form follows the count.
        SweepCountdownItem(
            String.format("%02d", timeLeft.value.days),
            pluralStringResource(R.plurals.sweep_timer_days, timeLeft.value.days.toInt())
        )
        SweepCountdownItem(
            String.format("%02d", timeLeft.value.hours),
            pluralStringResource(R.plurals.sweep_timer_hours, timeLeft.value.hours.toInt())
        )
        // Minutes and seconds use a plain string, so their label stays the same for any count.
        SweepCountdownItem(
            String.format("%02d", timeLeft.value.minutes),
            stringResource(R.string.sweep_timer_minutes)
        )
        SweepCountdownItem(
            String.format("%02d", timeLeft.value.seconds),
            stringResource(R.string.sweep_timer_seconds)
        )
    }
}
