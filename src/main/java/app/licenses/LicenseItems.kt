/*
 * Supplies reusable lazy-list item bodies: a centered header, a divider entry, and loading
 * skeletons whose text styles and row layout match the real library name and button rows. All
 * styles come from the current canvas, read each time an item composes.
 */
package app.licenses

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import automation.automationId
import androidx.compose.material.Divider
import app.pointicon.TextComponent
import app.resources4.StringIds
import app.style.wego.WeGoStyleDefaults
import skeleton.SkeletonText
import ui.strings.stringResource

/**
 * Composable lambdas for the licenses list, kept as values so callers can hand them straight to a
 * lazy list's item slots.
 * localeString -> ui.strings.stringResource; DividerComposable -> material Divider; TextLine (a loading line of a
 * text style) -> skeleton.SkeletonText; PlaceholderComponent (nowhere, no counterpart) dropped: the item after the list is empty.
 */
internal object LicenseItems {
    /**
     * Header stacks the title and subtitle with 8dp gaps inside 16dp padding, both centered.
     */
    val headerItem: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TextComponent(
                text = stringResource(StringIds.oss_header_text),
                modifier = Modifier.automationId("open_source_header_text_id", false),
                textAlign = TextAlign.Center,
                style = colors.strong.headline,
            )
            TextComponent(
                text = stringResource(StringIds.oss_sub_header),
                modifier = Modifier.automationId("open_source_header_subtitle_id", false),
                textAlign = TextAlign.Center,
                style = colors.standard.title
            )
        }
    }

    /**
     * The Int parameter is unused, so every entry draws the same LicensesPreview then a divider
     * padded 16dp above and below.
     */
    val dividerItem: @Composable LazyItemScope.(Int) -> Unit = {
        LicensesPreview()
        Divider(modifier = Modifier.padding(vertical = 16.dp))
    }

    val placeholderItem: @Composable LazyItemScope.() -> Unit = {
    }

    /**
     * Stands in for the library name while loading, using the same strong title style as
     * LibraryNameContent.
     */
    val titleItem: @Composable () -> Unit = {
        SkeletonText(
            style = colors.strong.title,
        )
    }

    /**
     * Stands in for the group:artifact line, matching its standard body style.
     */
    val subtitleItem: @Composable () -> Unit = {
        SkeletonText(
            style = colors.standard.body,
        )
    }

    /**
     * Mirrors the button row's SpaceEvenly, top-aligned layout with two title-sized lines, one per
     * possible button.
     */
    val buttonsItem: @Composable () -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            SkeletonText(
                style = colors.standard.title
            )
            SkeletonText(
                style = colors.standard.title
            )
        }
    }

    /**
     * Must be read during composition, since it resolves the composition local through current.
     */
    private val colors
        @Composable
        get() = WeGoStyleDefaults.localWeGoStyleCanvas.current
}
