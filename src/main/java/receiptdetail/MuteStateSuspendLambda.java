/*
 * Combines a MuteState with a mute flag into a new MuteState. Unavailable stays Unavailable, and
 * Available is rebuilt with the flag, so (Available(false), true) gives Available(true). invoke
 * makes a fresh lambda for each call, copies its arguments into fields and runs invokeSuspend at
 * once. The body never suspends, so the result comes back directly.
 */
package receiptdetail;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import org.jetbrains.annotations.NotNull;
import receiptdisplay.MuteState;

@DebugMetadata(c = "com.lanlevan.lanlevan.receiptdetail.viewmodels.ReceiptDetailViewModel$muteState$1", f = "ReceiptDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class MuteStateSuspendLambda extends SuspendLambda implements Function3 {

    public boolean muteFlag;
    public MuteState muteStateItem;

    public MuteStateSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        MuteState aplNavigationEvent;
        CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure; invoke always passes Unit, so the check
        // passes on that path.
        ResultKt.throwOnFailure(result);
        MuteState currentMuteState = muteStateItem;
        boolean isMuted = muteFlag;
        if (currentMuteState instanceof MuteState.Unavailable) {
            aplNavigationEvent = MuteState.Unavailable.INSTANCE;
        } else if (currentMuteState instanceof MuteState.Available) {
            aplNavigationEvent = new MuteState.Available(isMuted);
        } else {
            // Any other MuteState subtype, or a null state, reaches this branch.
            throw new NoWhenBranchMatchedException();
        }
        return aplNavigationEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MuteState param1 = (MuteState) obj;
        // Unboxing throws if the flag argument is null.
        boolean param2 = (Boolean) obj2;
        Continuation continuation = (Continuation) obj3;
        MuteStateSuspendLambda lambda = new MuteStateSuspendLambda(3, continuation);
        lambda.muteStateItem = param1;
        lambda.muteFlag = param2;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }
}
