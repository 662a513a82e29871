/*
 * Draws a shadowed surface filled with the promo banner content, following Compose's restart-group
 * pattern. The change flags decide whether the body can be skipped; otherwise the Surface is
 * emitted, and on exit the function registers itself so its scope can recompose it later.
 */
package app.drarifen;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import app.retailer.compose.ContentSlotLambda;
import app.surface.SurfaceKt;
import app.ui.shadow.ShadowDefaults;
import app.ui.shadow.ShadowSet;
import modifiers.ShadowModifierKt;

public final class ImageContentKt {
    public static final void ImageContent(Modifier modifier, Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(-1183723435);
        // The modifier is compared here only when the caller's flag bits say nothing about it.
        // Then 4 marks a change and 2 marks no change; otherwise i is used as given.
        int dirty = (i & 14) == 0 ? (startRestartGroup.changed(modifier) ? 4 : 2) | i : i;
        // Skips only when the modifier is known to be unchanged and the composer allows skipping.
        // For example, i = 0 with the same modifier gives dirty 2, and 2 & 11 = 2, so the body is
        // skipped.
        if ((dirty & 11) != 2 || !startRestartGroup.getSkipping()) {
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(8);
            SurfaceKt.Surface(ShadowModifierKt.shadow(modifier, ((ShadowSet) startRestartGroup.consume(ShadowDefaults.LocalShadows)).primary, shape, 4), 0L, null, null, null, 0.0f, false, false, null, null, PromoBannerComposables.PromoBannerLambda, startRestartGroup, 0, 6, 1022);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // A null scope means nothing here can restart, so no callback is registered.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContentSlotLambda(i, 2, modifier));
        }
    }
}
