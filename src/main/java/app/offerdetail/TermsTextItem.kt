/*
 * Adds one lazy-list item that lays out, from top to bottom, two 24 dp spacers, the offer terms in
 * a padded box on the page colour, and a bottom spacer whose height comes from heightState.
 */
package app.offerdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import automation.automationId
import app.bones2.bonesTheme
import app.offers.detail.OfferDetailContentState
import app.ui.text.Text
import com.lanlevan.lanlevan.AppResourceIds
import y1.i1_2

/**
 * heightState supplies a Dp that is added to BottomSpacing. For example, a value of 40.dp makes
 * the last spacer BottomSpacing plus 40 dp tall.
 */
fun LazyListScope.termsTextItem(
    state: OfferDetailContentState,
    onChange: (String, String) -> Unit,
    heightState: i1_2<Dp>,
) {
    item {
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(24.dp)
                .background(bonesTheme().colors.sectionBackground),
        )
        // Together with the spacer above, this gives a 24 dp band in the section colour followed
        // by a 24 dp band in the page colour.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(24.dp)
                .background(bonesTheme().backgrounds.page),
        )

        // Padding comes after background in the chain, so the page colour also fills the 16 dp
        // side margins.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(bonesTheme().backgrounds.page)
                .padding(horizontal = 16.dp),
        ) {
            // A null terms value shows an empty string, so the spacers still appear. Link clicks
            // reach onChange through a lambda remembered on onChange.
            Text(
                text = state.offer.terms ?: "",
                style = AppResourceIds.Body2_Grey800,
                modifier = Modifier
                    .automationId(
                        id = "offer_detail_terms_text_id",
                        semanticAllowDuplicates = false,
                    ),
                onLinkClick = remember(onChange) { { first: String, second: String -> onChange(first, second) } },
            )
        }

        // Extra bottom space grows with the height kept in heightState.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(BottomSpacing + heightState.value)
                .background(bonesTheme().backgrounds.page),
        )
    }
}
