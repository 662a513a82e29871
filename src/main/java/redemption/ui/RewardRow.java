/*
 * Renders a list item row from three strings and a modifier, passing each string into its own
 * composable lambda, with items spaced by Arrangement.spacedBy(4). Change flags for the four
 * arguments are packed into n, so the row can be skipped when all of them are unchanged. A restart
 * block holding the same arguments is stored at the end.
 */
package redemption.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.bones.BonesListItemKt;

public final class RewardRow {
    public static final void render(String str, String str2, String str3, Modifier modifier, Composer composer, int i) {
        ComposerImpl composer2 = composer.startRestartGroup(1260707024);
        int n;
        if ((i & 14) == 0) {
            n = (composer2.changed(str) ? 4 : 2) | i;
        } else {
            n = i;
        }
        if ((i & 112) == 0) {
            n |= composer2.changed(str2) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            n |= composer2.changed(str3) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            n |= composer2.changed(modifier) ? 2048 : 1024;
        }
        // 5851 masks all four flag fields. If every argument reports same (2, 16, 128 and 1024, as
        // with i at 0), n equals 1170 and the row is skipped while the composer allows skipping.
        if ((n & 5851) == 1170 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            Arrangement.HorizontalOrVertical f = Arrangement.spacedBy(4);
            BonesListItemKt.BonesListItem(modifier, null, null,
                    ComposableLambdaKt.composableLambda(composer2, -1831335070, new GiftCardNameLambda(str, n)), null, null,
                    ComposableLambdaKt.composableLambda(composer2, 642835863, new DenominationItemLambda(str3, n)),
                    ComposableLambdaKt.composableLambda(composer2, 754553310, new GiftCardOptionLambda(str2, n)), null, f,
                    null, null, composer2, n >> 9 & 14 | 819465216, 0, 3382);
        }
        RecomposeScopeImpl redemptionUpdateState = composer2.endRestartGroup();
        if (redemptionUpdateState != null) {
            redemptionUpdateState.block = new ReadyScreenComposable(str, str2, str3, modifier, i);
        }
    }
}
