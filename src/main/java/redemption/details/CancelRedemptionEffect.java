/*
 * Coroutine body run for a pending redemption item. When the item's cancellationState is a
 * ClickAction, it posts a toast event with the given message on the default EventBus. It then
 * calls the cancel callback currently held in the state holder. invoke creates a fresh copy
 * through create that shares the same item, message and holder, then runs invokeSuspend on it
 * without suspending. Any other cancellationState leaves both the event and the callback
 * untouched.
 */
package redemption.details;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.lanlevan.lanlevan.DrawableResourceIds;

import app.events4.ShowToastEvent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.greenrobot.eventbus.EventBus;

import org.jetbrains.annotations.NotNull;

import rewards.redemption2.RedemptionState;
import rewards.redemption2.ViewAction;

@DebugMetadata(c = "com.lanlevan.lanlevan.rewards.views.screens.redemptiondetails.GiftCardRedemptionDetailsScreenKt$CancelRedemptionItems$2", f = "GiftCardRedemptionDetailsScreen.kt", l = {}, m = "invokeSuspend")
public final class CancelRedemptionEffect extends SuspendLambda implements Function2 {
    public final RedemptionState.ActiveState.ClaimableState.PendingState item;
    public final String message;
    // The field holds the callback's state holder rather than the function itself. The body
    // therefore calls whichever lambda the holder contains when it runs, not the one present at
    // construction.
    public final State<Function0<Unit>> onCancelState;

    public CancelRedemptionEffect(RedemptionState.ActiveState.ClaimableState.PendingState item, String message, MutableState onCancelState, Continuation continuation) {
        super(2, continuation);
        this.item = item;
        this.message = message;
        this.onCancelState = onCancelState;
    }

    @NotNull
    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> continuation) {
        // The constructor takes a MutableState, so the stored State is cast back when the effect
        // is copied.
        return (Continuation<Unit>) (Continuation) new CancelRedemptionEffect(this.item, this.message, (MutableState) this.onCancelState, continuation);
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((CancelRedemptionEffect) (Object) this.create(((CoroutineScope) scope), ((Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any event is posted.
        ResultKt.throwOnFailure(result);
        if(this.item.cancellationState instanceof ViewAction.ClickAction) {
            // The toast is posted before the callback runs, so it has already been posted even if
            // the callback throws.
            EventBus.getDefault().post(new ShowToastEvent(this.message, null, DrawableResourceIds.ic_check_white, 248));
            ((Function0)this.onCancelState.getValue()).invoke();
        }
        return Unit.INSTANCE;
    }
}
