/*
 * Holds the suspended state of a tile-spin routine. The spin state, tile, callback, animation
 * state and pending values are kept in fields between suspension points, and label records where
 * to resume. When a result is delivered, invokeSuspend stores it and re-enters
 * DailyRewardTileContent.runTileAnimation with this object as its continuation.
 */
package app.dailyreward.game;

import a41.p_2;
import app.dailyreward.timer.SpinState;
import com.lanlevan.lanlevan.dailyreward.models.DailyRewardTile;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import y1.i1_2;

@DebugMetadata(
        c = "com.lanlevan.lanlevan.dailyreward.views.DailyRewardGameScreenKt$DailyRewardGameScreen$5",
        f = "DailyRewardGameScreen.kt",
        l = {391, 408, 425, 430, 452},
        m = "invoke$beginSpin")
public final class DailyRewardSpinContinuation extends ContinuationImpl {
    public Object savedValue;
    public SpinState spinState;
    public DailyRewardTile tile;
    public p_2 callback;
    public Object pendingValue;
    public i1_2 animationState;
    public Object result;
    public int label;

    public DailyRewardSpinContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the sign bit of label to flag that this frame is resuming, while the low bits still
        // record the suspension point.
        this.label |= Integer.MIN_VALUE;
        // The only argument that ties this call to the saved state is this frame, so the routine
        // resumes from the values kept in these fields.
        return DailyRewardTileContent.runTileAnimation(null, null, null, null, null, null, null, null, 0.0f, this);
    }
}
