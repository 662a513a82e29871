/*
 * Produces the settings screen body as a composable lambda that takes scaffold padding. It draws a
 * divider, the benefits list, one tappable text per legal item, and then a leave-club chip pushed
 * to the bottom. Tapping a legal item passes its text and URL to onLegalClick. Tapping the chip
 * only sets leaveClubState to true, so whatever shows the leave confirmation must observe that
 * state.
 */
package app.article.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bones2.BonesLocals
import com.eldatra.clubs.data.impl.network.model.ClubsSettingsDataResponse

private fun ClubSettingsContent(
    settings: ClubsSettingsDataResponse,
    leaveClubState: MutableState<Boolean>,
    onLegalClick: (title: String, url: String) -> Unit,
): @Composable (PaddingValues) -> Unit = { innerPadding ->
    Column(
        modifier = Modifier.fillMaxHeight(1f).verticalScroll(rememberScrollState())
    ) {
        DividerComposable(
            modifier = Modifier.fillMaxWidth(1f).height(1.dp),
            color = BonesLocals.current.colors.divider,
        )
        Spacer(Modifier.height(BonesLocals.defaults.spacingBase))
        ClubsBenefitsList(benefitsInfo = settings.howItWorksInfo)
        // Items render in list order, and an empty list leaves only the benefits list above the
        // chip. Each automation id embeds the item text, so two items with equal text share an id.
        settings.legalItems.forEach { legalItem ->
            Text(
                text = legalItem.text,
                modifier = Modifier.padding(start = 16.dp)
                    .clickable(onClick = {
                        onLegalClick(legalItem.text, legalItem.url)
                    }).automationId("clickable_legal_text_${legalItem.text}"),
                color = BonesLocals.current.colors.onSurface,
                style = LocalWeGoStyleCanvas.current.strong.textStyle,
            )
            Spacer(Modifier.height(BonesLocals.defaults.spacingBase))
        }
        // The weight-1 Box takes the height left over, which pushes the chip below the legal
        // items.
        Box(modifier = Modifier.weight(1f))
        // The click lambda is remembered with leaveClubState as its key. The chip keeps the same
        // lambda instance across recompositions until a different state object is passed in.
        LabeledChip(
            text = settings.optOutButtonText,
            onClick = remember(leaveClubState) {
                { leaveClubState.value = true }
            },
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(horizontal = 16.dp)
                .automationId("leave_club")
        )
        Spacer(Modifier.height(BonesLocals.defaults.spacingBase))
    }
}
