/*
 * Remembers a scroll decay spec within a composition. The spec is built on DecayAnimation using
 * the current density and the platform scroll friction, which is read once when the class loads.
 */
package app.animation3;

import android.view.ViewConfiguration;

import org.jetbrains.annotations.NotNull;

import app.animationcore.DecayAnimationSpec;
import app.animationcore.DecayAnimationSpecImpl;
import androidx.compose.ui.unit.Density;
import app.platform.CompositionLocals;
import app.runtime.Composer;

public final class ScrollDecaySpecs {
    public static final float SCROLL_FRICTION = ViewConfiguration.getScrollFriction();

    @NotNull
    public static final DecayAnimationSpec rememberScrollDecay(Composer composer) {
        composer.startReplaceableGroup(904445851);
        Density density = (Density) composer.consume(CompositionLocals.LOCAL_DENSITY);
        Float densityValue = Float.valueOf(density.getDensity());
        composer.startReplaceableGroup(1157296644);
        // Keyed on the numeric density rather than the Density object. A new spec is built only
        // when that number changes or when nothing has been remembered yet.
        boolean densityChanged = composer.changed(densityValue);
        Object remembered = composer.rememberedValue();
        if (densityChanged || remembered == Composer.ComposerEmpty.EMPTY) {
            remembered = new DecayAnimationSpecImpl<>(new DecayAnimation(density));
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        DecayAnimationSpec decayAnimationSpec = (DecayAnimationSpec) remembered;
        // Closes the outer group; the two end calls mirror the two start calls in reverse order.
        composer.endReplaceableGroup();
        return decayAnimationSpec;
    }
}
