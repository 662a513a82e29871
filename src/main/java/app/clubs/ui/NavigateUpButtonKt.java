/*
 * Composable that draws the navigate-up control: an automation-tagged PainterCardBox with the
 * ic_back drawable, a localized description and statusBg at 0.8 alpha, given the caller's
 * function0. It records in a flag word which of its two arguments changed, skips the body when
 * neither did, and registers a restart block once its group ends.
 */
package app.clubs.ui;

import androidx.compose.ui.Modifier;

import automation.AutomationIdKt;

import app.ui.buttons.PainterCard;

import com.lanlevan.lanlevan.DrawableResourceIds;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function0;

import ui.strings.LocaleStrings;

import app.painter.Painter;

import resources.PainterProvider;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import strings.StringIds;

import app.bones2.BonesLocals;
import app.bones2.ColorConstants;

public final class NavigateUpButtonKt {
    public static final void NavigateUpButton(final Modifier modifier, final Function0 function0, Composer composer, final int i) {
        ComposerImpl composerImpl = composer.startRestartGroup(1984040541);
        int i2;
        // When bits 1–3 of i (mask 14) are clear, the composer is asked whether modifier changed,
        // and 4 (changed) or 2 (unchanged) is ORed into i2.
        if ((i & 14) == 0) {
            i2 = (composerImpl.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Same step for function0 in bits 4–6 (mask 112): 32 if it changed, 16 if not.
        if ((i & 112) == 0) {
            i2 |= composerImpl.changedInstance(function0) ? 32 : 16;
        }
        // Skip when neither argument changed since the last composition.
        if ((i2 & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier taggedModifier = AutomationIdKt.automationId(modifier, "navigate_up_button", false);
            Painter painter = PainterProvider.painterResource(DrawableResourceIds.ic_back, composerImpl);
            String description = LocaleStrings.quantityStringResource(StringIds.navigate_up_description, 0, composerImpl);
            // Reads the current theme so this composition tracks it.
            BonesLocals.current(composerImpl);
            // The mask 234881024 equals 112 << 21, so the shift moves function0's bits 4–6 up to
            // bits 25–27 of the flags given to PainterCardBox.
            PainterCard.PainterCardBox(taggedModifier, painter, description, 0L, Color.copyWithAlpha(ColorConstants.statusBg, 0.8f, 14), 0.0f, null, false, function0, composerImpl, ((i2 << 21) & 234881024) | 64, 232);
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The block keeps the caller's original flags i, not the computed i2.
            scopeUpdateScope.block = new ImageDetailContent(modifier, function0, i, 0);
        }
    }
}
