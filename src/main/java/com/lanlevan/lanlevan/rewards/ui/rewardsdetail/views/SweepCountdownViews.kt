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
import colors.LocalColors
import designtext.RewardText
import lifecyclecompose.collectWithLifecycleDefault
import rewarddetail.SweepTimerState
import stringres.pluralStringRes
import stringres.stringRes
import testtags.withTestTag
import theme.AppTheme
import typography.LocalTypography
import uistrings.R

@Composable
fun SweepCountdownItem(
    time: String,
    label: String
) {
    // A 56dp cell holding a 48dp time box and a label below it, spaced 4dp apart and centred.
    Column(
        modifier = Modifier.size(56.dp).withTestTag("sweep_countdown_column_container", false),
        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // maxLines = 1 keeps the two-digit time from wrapping inside the fixed 48dp box.
        RewardText(
            text = time,
            modifier = Modifier.size(48.dp, 48.dp)
                .background(AppTheme.colors.background.secondary, RectangleShape)
                .padding(2.dp)
                .wrapContentSize()
                .withTestTag("sweep_countdown_time", false),
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = LocalTypography.current.subtitle.subTitle1
        )

        RewardText(
            text = label,
            modifier = Modifier.withTestTag("sweep_countdown_subtitle", false),
            style = LocalTypography.current.body.bodySmall,
            color = LocalColors.current.secondaryText.color,
            textAlign = TextAlign.Center
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SweepCountdown(state: SweepTimerState, modifier: Modifier) {
    // Until the timer emits, every field reads zero, so the row shows "00" in each cell.
    val timeLeft = state.timeLeft.collectWithLifecycleDefault(SweepTimerState.TimeLeft(0L, 0L, 0L, 0L))
    // FlowRow wraps the four cells onto further rows when the width is too narrow, with 8dp
    // between rows.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(1.dp, Alignment.CenterHorizontally),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // %02d pads to two digits, e.g. 5 days shows as "05"; values of 100 or more show all
        // digits. The plural label uses the count as an Int.
        SweepCountdownItem(
            String.format("%02d", timeLeft.value.days),
            pluralStringRes(R.plurals.sweep_timer_days, timeLeft.value.days.toInt())
        )
        SweepCountdownItem(
            String.format("%02d", timeLeft.value.hours),
            pluralStringRes(R.plurals.sweep_timer_hours, timeLeft.value.hours.toInt())
        )
        // Minutes and seconds use fixed labels that do not vary with the count, unlike days and
        // hours.
        SweepCountdownItem(
            String.format("%02d", timeLeft.value.minutes),
            stringRes(R.string.sweep_timer_minutes)
        )
        SweepCountdownItem(
            String.format("%02d", timeLeft.value.seconds),
            stringRes(R.string.sweep_timer_seconds)
        )
    }
}
