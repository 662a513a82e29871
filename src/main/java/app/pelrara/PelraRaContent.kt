/*
 * Lays out the play-settings screen inside a ConstraintLayoutScope that the caller provides. The
 * screen has a gradient header with a close card, a tappable settings icon, a scrolling column
 * with a title, body text and five steps, and a continue button stacked above an open-settings
 * button at the bottom. The scope's helpers hash is read and the scope reset before any ref is
 * created; the hash is compared again after all children are placed, and a change calls onBack.
 * Inside the column, the scroll position is written into hasSettingsState, which is read back
 * later in the same pass to decide whether the divider is drawn.
 */
package app.pelrara

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.button.Button
import app.button.SecondaryButton
import app.colors.LocalAppColors
import app.events.Event
import app.resources.localizedString
import app.testing.withTestTag
import app.typography.LocalAppTypography
import app.ui.buttons.PainterCard
import ui.items.ItemList

/**
 * The suppressions let this function reach scope members that Kotlin would otherwise reject as not
 * visible here, namely helpersHashCode and reset.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@Composable
fun PelraRaContent(
    scope: ConstraintLayoutScope,
    onBack: () -> Unit,
    onClose: () -> Unit,
    flags: Int,
    style: ScrollState,
    onContinue: () -> Unit,
    recordEvent: (Event) -> Unit,
    context: Context,
    hasSettingsState: MutableState<Boolean>,
) {
    // Read before reset, so the comparison at the end is made against the value the scope held
    // when this function was entered.
    val initialOrientation = scope.helpersHashCode
    // Must run before createRefs and every constrainAs below, so all refs and constraints of this
    // pass start from a reset scope.
    scope.reset()
    with(scope) {
        // Eight refs, one per child; the divider's ref is created even on passes where the divider
        // is not drawn.
        val (
            headerRef,
            closeButtonRef,
            topSpacerRef,
            settingsIconRef,
            contentRef,
            dividerRef,
            continueButtonRef,
            openSettingsButtonRef,
        ) = createRefs()

        // The close card, the top spacer and the content column are all anchored to headerRef.
        Box(
            modifier = Modifier
                .height(headerHeight)
                .constrainAs(headerRef, HeaderConstraints)
                .background(Brush.verticalGradient(*headerGradientColorStops)),
        )
        // Each constraint object is remembered under the ref it points at, so a new one is built
        // only when that ref changes; the card itself just calls onClose.
        PainterCard(
            modifier = Modifier
                .constrainAs(closeButtonRef, remember(headerRef) { CloseButtonConstraints(headerRef) })
                .padding(top = closeButtonTopPadding, end = 16.dp)
                .withTestTag("circular_close_icon", false),
            content = CloseButtonHolder.closeButtonContent,
            backgroundColor = Color(0x42000000),
            size = 32.dp,
            onClick = onClose,
        )
        // Invisible 56 dp spacer that the settings icon is constrained against.
        Spacer(
            modifier = Modifier
                .height(56.dp)
                .constrainAs(topSpacerRef, remember(headerRef) { TopSpacerConstraints(headerRef) }),
        )
        // Tapping the icon does the same as the open-settings button: it calls openPelraRa with
        // the context and the event recorder.
        Image(
            modifier = Modifier
                .constrainAs(settingsIconRef, remember(topSpacerRef) { SettingsIconConstraints(topSpacerRef) })
                .width(settingsIconWidth)
                .height(settingsIconHeight)
                .clickable { openPelraRa(context, recordEvent) }
                .withTestTag("open_settings_icon", false),
            painter = painterResource(R.drawable.ic_group_settings_privacy),
            contentDescription = localizedString(R.string.content_description_fetch_play_settings_icon),
        )
        // Constrained by the header and the continue button; its scrolling is driven by the
        // caller-owned ScrollState named style, whose value is the offset in pixels.
        Column(
            modifier = Modifier
                .constrainAs(
                    contentRef,
                    remember(headerRef, continueButtonRef) { ContentConstraints(headerRef, continueButtonRef) },
                )
                .padding(start = 16.dp, end = 16.dp)
                .verticalScroll(style),
        ) {
            // True while the content is scrolled to the very top
            hasSettingsState.value = style.value == 0
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = localizedString(R.string.play_settings_title_text),
                style = LocalAppTypography.current.heading.medium,
                color = LocalAppColors.current.text.primary,
            )
            Spacer(modifier = Modifier.size(12.dp))
            Text(
                text = localizedString(R.string.play_settings_body_text),
                style = LocalAppTypography.current.body.regular,
                color = Color(0xFF6D667E),
            )
            Spacer(modifier = Modifier.size(16.dp))
            // ItemList gets null first, then the five step strings in order; the list is built
            // again on every recomposition.
            ItemList(
                null,
                listOf(
                    localizedString(R.string.play_settings_step_one),
                    localizedString(R.string.play_settings_step_two),
                    localizedString(R.string.play_settings_step_three),
                    localizedString(R.string.play_settings_step_four),
                    localizedString(R.string.play_settings_step_five),
                ),
            )
        }

        // Delegated read of the state written inside the column, so it reflects this pass's scroll
        // offset.
        val hasSettings by hasSettingsState
        // At offset 0 the flag is true and the divider is skipped; at any positive offset, such as
        // 1 px, it is false and a 1 dp subtle separator is drawn against the continue button.
        if (!hasSettings) {
            Box(
                modifier = Modifier
                    .height(1.dp)
                    .constrainAs(dividerRef, remember(continueButtonRef) { DividerConstraints(continueButtonRef) })
                    .background(LocalAppColors.current.separator.subtle),
            )
        }
        // Stacked on the open-settings button through ContinueButtonConstraints, with 10 dp of
        // padding above and below.
        Button(
            modifier = Modifier
                .constrainAs(
                    continueButtonRef,
                    remember(openSettingsButtonRef) { ContinueButtonConstraints(openSettingsButtonRef) },
                )
                .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 10.dp)
                .withTestTag("continue_button", false),
            text = localizedString(R.string.play_settings_continue_button_text),
            onClick = onContinue,
        )
        // Bottom-most element, pinned to the parent by ConstrainChildrenLambda and raised above
        // the navigation bar.
        SecondaryButton(
            modifier = Modifier
                .constrainAs(openSettingsButtonRef, ConstrainChildrenLambda)
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .navigationBarsPadding()
                .withTestTag("open_settings_button", false),
            text = localizedString(R.string.play_open_settings_button_text),
            onClick = { openPelraRa(context, recordEvent) },
        )
    }
    // Helper constraints changed during this composition
    if (scope.helpersHashCode != initialOrientation) {
        // Any difference from the value read at entry triggers onBack, not one particular value,
        // so it can fire on every pass in which the hash changes.
        onBack()
    }
}
