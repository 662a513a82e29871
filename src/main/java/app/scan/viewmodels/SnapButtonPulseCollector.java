/*
 * Decides from three upstream values whether the snap button should pulse, computing a plain
 * boolean without suspending.
 */
package app.scan.viewmodels;

import app.scan.state.IndicatorStyle;
import app.scan.state.TipText;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
    f = "ScantronViewModel.kt",
    l = {},
    m = "invokeSuspend",
    c = "com.lanlevan.lanlevan.scan.viewmodels.ScantronViewModel$shouldSnapButtonPulse$1"
)
public final class SnapButtonPulseCollector extends SuspendLambda implements Function4 {
    // Lambda arguments, stored before invokeSuspend runs
    public boolean snapEnabled;
    public TipText captureState;
    public IndicatorStyle submissionStatus;


    @Override
    public Object invokeSuspend(@NotNull Object $result) {
        // The suspended marker is fetched but not used, as this body never suspends.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);

        // Pulse when snap is enabled or the missing-info tip shows, while the standard indicator style is active
        boolean result = (snapEnabled || captureState instanceof TipText.MissingInfoTip)
            && submissionStatus instanceof IndicatorStyle.StandardIndicatorStyle;
        // For example, snap disabled with a MissingInfoTip under the standard style gives true,
        // while snap enabled under any other style gives false.
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Arity 4 is the three values plus the continuation in p4, and each call makes a fresh
        // instance.
        SnapButtonPulseCollector collector = new SnapButtonPulseCollector(
            4,
            (Continuation) p4  // Cast to Continuation directly
        );
        collector.snapEnabled = (Boolean) p1;
        // A null tip or style is stored as is and fails the instanceof checks, giving false, while
        // a null p1 throws on unboxing.
        collector.captureState = (TipText) p2;
        collector.submissionStatus = (IndicatorStyle) p3;

        return collector.invokeSuspend(Unit.INSTANCE);
    }

    public SnapButtonPulseCollector(int arity, Continuation completion) {
        super(arity, completion);
    }
}
