/*
 * Builds the help screen's scrollable list. HelpListContent hosts a LazyColumn, and helpItems is
 * its item builder, which registers the intro, options, support, feedback, terms and privacy rows
 * in that fixed order. The visibility flags and click callbacks pass unchanged from the caller,
 * through the remembered builder, into each row composable. The scroll position lives in the
 * LazyListState that the caller supplies.
 */
package app.automation.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ui.strings.LocaleStrings
import app.resources4.StringIds
import automation.automationId
import app.ui.rows.HelpRow
import androidx.compose.foundation.layout.fillMaxWidth

@Composable
internal fun HelpListContent(
    contentPadding: PaddingValues,
    listState: LazyListState,
    showIntro: Boolean,
    onIntroClick: () -> Unit,
    showOptions: Boolean,
    onOptionsClick: () -> Unit,
    onSupportClick: () -> Unit,
    onFeedbackClick: () -> Unit,
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit
) {
    // The list builder is rebuilt only when one of its inputs changes.
    val listContent: LazyListScope.() -> Unit = remember(
        showIntro,
        onIntroClick,
        showOptions,
        onOptionsClick,
        onSupportClick,
        onFeedbackClick,
        onTermsClick,
        onPrivacyClick
    ) {
        {
            // The outer remember block returns this inner lambda, and LazyColumn calls it with its
            // own LazyListScope receiver to register the rows.
            helpItems(
                showIntro,
                onIntroClick,
                showOptions,
                onOptionsClick,
                onSupportClick,
                onFeedbackClick,
                onTermsClick,
                onPrivacyClick
            )
        }
    }
    // contentPadding is applied as a modifier around the whole full-width list rather than passed
    // as the list's own content padding.
    LazyColumn(
        Modifier.fillMaxWidth(1.0f).padding(contentPadding),
        listState,
        content = listContent
    )
}

internal fun LazyListScope.helpItems(
    showIntro: Boolean,
    onIntroClick: () -> Unit,
    showOptions: Boolean,
    onOptionsClick: () -> Unit,
    onSupportClick: () -> Unit,
    onFeedbackClick: () -> Unit,
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit
) {
    // The flags are handed to the row composables rather than used to skip items, so six items are
    // always registered.
    item { HelpIntroItem(showIntro, onIntroClick) }
    item { HelpOptionsItem(showIntro, showOptions, onOptionsClick) }
    item { HelpSupportItem(onSupportClick) }
    item { HelpFeedbackItem(onFeedbackClick) }
    // The divider sits in the same lazy item as its row, so the two are laid out and scrolled as
    // one entry.
    item {
        HelpRow(
            LocaleStrings.quantityStringResource(StringIds.help_tos),
            Modifier.automationId("tutorial_help_item_tos", false),
            onClick = onTermsClick
        )
        Divider()
    }
    item {
        HelpRow(
            LocaleStrings.quantityStringResource(StringIds.lbl_privacy),
            Modifier.automationId("tutorial_help_item_pp", false),
            onClick = onPrivacyClick
        )
        Divider()
    }
}
