/*
 * Merges thirteen upstream values into one ScantronState snapshot. invoke copies each argument
 * onto a fresh instance, and invokeSuspend passes them straight into the ScantronState constructor
 * without suspending. A new instance per emission keeps one combination's values from leaking into
 * another. The argument order of invoke and the constructor order differ in one place, so keep
 * both aligned when a field is added or moved.
 */
package app.scan.viewmodels;

import android.graphics.Bitmap;

import app.scan.state.CaptureEvent;
import app.scan.state.IndicatorBarUiState;
import app.scan.state.IndicatorStyle;
import app.scan.state.ScanDebugState;
import app.scan.state.ScantronState;
import app.scan.state.SlideToSubmitStyle;
import app.scan.state.TipText;
import torch.TorchState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function14;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
    f = "ScantronViewModel.kt",
    l = {},
    m = "invokeSuspend",
    c = "com.lanlevan.lanlevan.scan.viewmodels.ScantronViewModel$scantronState$1"
)
public final class ScantronStateCollector extends SuspendLambda implements Function14 {
    // Lambda arguments, stored before invokeSuspend runs
    public IndicatorBarUiState captureFlags;
    public IndicatorStyle submissionState;
    public long elapsedMillis;
    public SlideToSubmitStyle receiptState;
    public TipText pulseState;
    public ScanDebugState rewardInfo;
    // bitmap is copied as is and may be null, since a plain cast accepts null.
    public Bitmap bitmap;
    public boolean isSubmitting;
    public CaptureEvent scanStatus;
    public boolean isFlashOn;
    public boolean isCaptureAllowed;
    public boolean isLoading;
    public TorchState imageSource;

    public ScantronStateCollector(Continuation<? super ScantronStateCollector> completion) {
        // Arity 14 covers the thirteen values plus the continuation, which arrives last.
        super(14, (Continuation) completion);
    }

    @Override
    public Object invokeSuspend(@NotNull Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // invoke always resumes with Unit, so this never throws on that path.
        ResultKt.throwOnFailure($result);

        // Construct ScantronState with all collected values
        return new ScantronState(
            this.captureFlags,
            this.submissionState,
            this.elapsedMillis,
            this.receiptState,
            this.pulseState,
            this.rewardInfo,
            this.bitmap,
            this.scanStatus,
            this.isSubmitting,
            this.isFlashOn,
            this.isCaptureAllowed,
            this.isLoading,
            this.imageSource
        );
    }

    // The casts throw ClassCastException on a wrong type, and unboxing a null Boolean throws
    // NullPointerException, so the upstream order and types must match p1 to p13 exactly.
    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5,
                        Object p6, Object p7, Object p8, Object p9, Object p10,
                        Object p11, Object p12, Object p13, Object p14) {
        // Create a fresh instance for the continuation, store all 13 values on it, then invoke
        ScantronStateCollector collector = new ScantronStateCollector(
            (Continuation) p14  // Cast to Continuation directly
        );
        collector.captureFlags = (IndicatorBarUiState) p1;
        collector.submissionState = (IndicatorStyle) p2;
        // Unbox the value class
        collector.elapsedMillis = ((f4.k_2) p3).a;
        collector.receiptState = (SlideToSubmitStyle) p4;
        collector.pulseState = (TipText) p5;
        collector.rewardInfo = (ScanDebugState) p6;
        collector.bitmap = (Bitmap) p7;
        // isSubmitting arrives as p8 but is passed to ScantronState after scanStatus, which
        // arrives as p9.
        collector.isSubmitting = (Boolean) p8;
        collector.scanStatus = (CaptureEvent) p9;
        collector.isFlashOn = (Boolean) p10;
        collector.isCaptureAllowed = (Boolean) p11;
        collector.isLoading = (Boolean) p12;
        collector.imageSource = (TorchState) p13;

        // Resuming with Unit means the returned value is the finished ScantronState, since nothing
        // here suspends.
        return collector.invokeSuspend(Unit.INSTANCE);
    }
}
