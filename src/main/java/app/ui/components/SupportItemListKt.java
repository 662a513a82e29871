/*
 * Composable that places a Surface on the given modifier and fills it with a ListPreviewContent
 * built from the colour list, substituting a default three-colour list when defaults & 2 is set.
 * It follows the same skip rule as the shimmer composables and registers an ItemRow as its restart
 * lambda.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;

import composable.ComposableLambdaFactory;

import graphics.Color;
import graphics.ColorKt;

import java.util.List;

import kotlin.collections.u_2;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.RecomposeScopeImpl;

import app.surface.SurfaceKt;

public final class SupportItemListKt {
    public static final void SupportItemList(int changed, int defaults, Modifier modifier, List list, Composer composer) {
        ComposerImpl composerImpl = composer.startRestartGroup(-1127591792);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int listDefault = defaults & 2;
        if (listDefault != 0) {
            // Marks the list slot so the skip test below can pass when the list is defaulted; with
            // an unchanged modifier, dirty becomes 2 | 0x10 = 0x12.
            dirty |= 0x10;
        }
        List list2;
        if (listDefault == 2 && (dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            list2 = list;
        } else {
            if (listDefault != 0) {
                Color[] value = new Color[3];
                long color1 = Color.b(ColorKt.Color(4294177779L), 0.9F, 14);
                value[0] = new Color(color1);
                long color2 = Color.b(ColorKt.Color(4294177779L), 0.2F, 14);
                value[1] = new Color(color2);
                long color3 = Color.b(ColorKt.Color(4294177779L), 0.9F, 14);
                value[2] = new Color(color3);
                list2 = u_2.j(value);
            } else {
                list2 = list;
            }
            // Only the modifier's change bits (dirty & 0xe) are forwarded, matching modifier's
            // place as Surface's first argument; the content is wrapped as a composable lambda
            // under a fixed key.
            SurfaceKt.Surface(modifier, 0L, null, null, null, 0.0F, false, false, null, null, ComposableLambdaFactory.create(composerImpl, -984145677, new ListPreviewContent(list2)),
                    composerImpl, dirty & 0xe | 0x180000, 6, 958);
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemRow(changed, defaults, modifier, list2);
        }
    }
}
