/*
 * Holds the Animatable, result and label of RewardsColors.animateShimmerOffset while that function
 * is suspended. When resumed, invokeSuspend records the result, sets the sign bit of label and
 * calls animateShimmerOffset again with this object as continuation.
 */
package app.social.reactions;

import androidx.compose.animation.core.Animatable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.social.views.components.PlayMenuChipKt", f = "PlayMenuChip.kt", l = {211, 218}, m = "animateShimmerOffset")
public final class AnimateShimmerOffsetContinuation extends ContinuationImpl {
    public Animatable animatable;
    public Object result;
    public int label;

    // Not meant to be called; always fails.
    public AnimateShimmerOffsetContinuation() {
        super(null);
        throw null;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RewardsColors.animateShimmerOffset(null, this);
    }

    // The constructor to use; it links this frame to the caller's continuation.
    public AnimateShimmerOffsetContinuation(Continuation<? super AnimateShimmerOffsetContinuation> continuation) {
        super((Continuation) continuation);
    }
}
