/*
 * Draws a chip whose icon and label follow a checked flag, with the given callback passed into the
 * Chip call. Each argument's change state is packed into the flag word n, so the whole body can be
 * skipped when nothing changed. Otherwise the icon and label resource ids are remembered per flag
 * value and handed to composable lambdas for the chip. A restart block built from the same
 * arguments is registered at the end.
 */
package redemption.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.melvibex.ChipComponentsKt;

import app.resources4.StringIds;

import com.lanlevan.lanlevan.DrawableResourceIds;

import kotlin.jvm.functions.Function0;

import org.mozilla.gecko.process.ComposerOutline;

public final class CheckIndicator {
    public static final void render(boolean z, Modifier modifier, Function0 function0, Composer composer, int i) {
        Modifier modifier2 = modifier;
        Function0 function02 = function0;
        ComposerImpl composer2 = composer.startRestartGroup(905051547);
        int n;
        // Each argument has its own bit field in i. When that field is zero the composer is asked,
        // and the result adds 4 (changed) or 2 (same) for z, 32 or 16 for the modifier, and 256 or
        // 128 for the callback.
        if ((i & 14) == 0) {
            n = (composer2.changed(z) ? 4 : 2) | i;
        } else {
            n = i;
        }
        if ((i & 112) == 0) {
            n |= composer2.changed(modifier2) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            n |= composer2.changedInstance(function02) ? 256 : 128;
        }
        // Worked case: with i at 0 and nothing changed, n is 2|16|128 = 146, which matches after
        // masking, so the body is skipped. A changed z gives 148, which masks to 144, so the chip
        // recomposes.
        if ((n & 731) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            boolean iconChanged = ComposerOutline.startGroupChanged(z, composer2, 1157296644);
            Object icon = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The id is recomputed only when z differs from the remembered key or nothing has been
            // stored yet; the label block below follows the same rule.
            if (iconChanged || icon == empty) {
                icon = z ? DrawableResourceIds.ic_checkmark_circle : DrawableResourceIds.ic_check_background_unchecked;
                composer2.updateRememberedValue(icon);
            }
            composer2.end(false);
            int intValue = ((Number) icon).intValue();
            boolean labelChanged = ComposerOutline.startGroupChanged(z, composer2, 1157296644);
            Object label = composer2.rememberedValue();
            if (labelChanged || label == empty) {
                label = z ? StringIds.rewards_item_used : StringIds.rewards_item_mark;
                composer2.updateRememberedValue(label);
            }
            composer2.end(false);
            int intValue2 = ((Number) label).intValue();
            ChipComponentsKt.Chip(modifier2, 0.0F, null, null, false, false, null,
                    ComposableLambdaKt.composableLambda(composer2, 886490533, new CheckIconLambda(intValue)),
                    ComposableLambdaKt.composableLambda(composer2, -150626044, new CheckLabelLambda(intValue2)), null,
                    function02, composer2, n >> 3 & 14 | 113246208, n >> 6 & 14, 638);
        }
        RecomposeScopeImpl redemptionUpdateState = composer2.endRestartGroup();
        if (redemptionUpdateState != null) {
            redemptionUpdateState.block = new ActionChipWrapper(z, modifier, function0, i);
        }
    }
}
