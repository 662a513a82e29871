/*
 * Adds one lazy-list item that places SectionSpacer above an ExpandableText showing the given
 * text. The text spans the full width on the section background with 16 dp side padding, carries a
 * fixed automation id, and passes its two-string callback on to onChange.
 */
package app.offerdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import automation.automationId
import app.bones2.bonesTheme
import app.boost.ui.ExpandableText
import app.style.wego.WeGoStyleDefaults

fun LazyListScope.alcoholTextItem(
    text: String,
    onChange: (String, String) -> Unit,
) {
    item {
        SectionSpacer()
        // Arguments are positional. The forwarding lambda is remembered with onChange as its key,
        // so the same instance is passed on every recomposition until a different onChange
        // arrives.
        ExpandableText(
            text,
            Modifier
                .fillMaxWidth()
                .background(bonesTheme().colors.sectionBackground)
                .padding(horizontal = 16.dp)
                .automationId(
                    id = "offer_detail_alcohol_text_id",
                    semanticAllowDuplicates = false,
                ),
            null,
            WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.caption,
            null,
            null,
            0L,
            null,
            null,
            false,
            2,
            0,
            6.sp,
            remember(onChange) { { first: String, second: String -> onChange(first, second) } },
        )
    }
}
