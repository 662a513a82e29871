/*
 * Handles each IterableEmailEditCompleteEvent for DefaultUserRepository by updating the Iterable
 * profile. create copies the incoming event into value, and invoke runs that fresh instance, since
 * invokeSuspend itself receives only Unit. The body re-enables push, sets the event's email on the
 * IterableApi and registers for push only when that email is present; it never suspends.
 */
package app.user.repository;

import app.marketing.IterableUserProfileUpdater;

import com.eldatra.marketing.core.IterableEmailEditCompleteEvent;

import com.iterable.iterableapi.IterableApi;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.user.data.remote.repositories.DefaultUserRepository$observeEvents$1", f = "DefaultUserRepository.kt", l = {}, m = "invokeSuspend")
public final class ObserveEventsContinuation extends SuspendLambda implements Function2<IterableEmailEditCompleteEvent, Continuation<? super Unit>, Object> {
    // Event for this run, set by create and read back as an IterableEmailEditCompleteEvent in
    // invokeSuspend.
    public Object value;
    public final DefaultUserRepository outer;

    public ObserveEventsContinuation(Continuation continuation, DefaultUserRepository defaultUserRepository) {
        super(2, continuation);
        this.outer = defaultUserRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ObserveEventsContinuation observeEventsContinuation = new ObserveEventsContinuation(continuation, this.outer);
        observeEventsContinuation.value = obj;
        return (Continuation<Unit>) (Continuation) observeEventsContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(IterableEmailEditCompleteEvent iterableEmailEditCompleteEvent, Continuation<? super Unit> continuation) {
        return ((ObserveEventsContinuation) (Object) create(iterableEmailEditCompleteEvent, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object obj) {
        ResultKt.throwOnFailure(obj);
        IterableEmailEditCompleteEvent iterableEmailEditCompleteEvent = (IterableEmailEditCompleteEvent) this.value;
        IterableUserProfileUpdater iterableUserProfileUpdater = this.outer.getIterable();
        // Cleared before the email is set, so push is re-enabled whatever email arrives, null
        // included.
        iterableUserProfileUpdater.setPushDisabled(false);
        String str = iterableEmailEditCompleteEvent.getEmail();
        IterableApi iterableApi = iterableUserProfileUpdater.getIterableApi();
        iterableApi.setEmail(str);
        // A null email still reaches setEmail, but registerForPush runs only for a non-null
        // address.
        if (str != null) {
            iterableApi.registerForPush();
        }
        return Unit.INSTANCE;
    }
}
