/*
 * A suspend lambda that empties a ReceiptStore. create binds the store passed as receiver to a
 * fresh instance, invoke runs create and then invokeSuspend right away, and invokeSuspend calls
 * clear() once and returns Unit without suspending.
 */
package clubs.promocode;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import preferences.ReceiptStore;

@DebugMetadata(c = "com.eldatra.clubs.data.impl.local.DataStoreClubsPromoCodeDataSource$clear$2", f = "DataStoreClubsPromoCodeDataSource.kt", l = {}, m = "invokeSuspend")
public final class ClearPromoCodeContinuation extends SuspendLambda implements Function2 {
    // Set only by create from its receiver argument; invokeSuspend casts it to ReceiptStore, so a
    // receiver of any other type fails there with ClassCastException.
    public Object prefs;

    // Not a usable entry point; construction always throws.
    public ClearPromoCodeContinuation() {
        super(0);
        throw null;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // Arity 2 matches Function2, which takes the receiver plus the continuation; each call
        // makes a new instance, so the template's prefs is never written.
        ClearPromoCodeContinuation continuation2 = new ClearPromoCodeContinuation(2, continuation);
        continuation2.prefs = obj;
        return (Continuation<Unit>) (Continuation) continuation2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearPromoCodeContinuation) (Object) create((ReceiptStore) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, so clear() is skipped on a failed
        // resume.
        ResultKt.throwOnFailure(obj);
        ((ReceiptStore) prefs).clear();
        return Unit.INSTANCE;
    }

    public ClearPromoCodeContinuation(int arity, Continuation continuation) {
        // The constructor that create uses, since the no-argument one cannot complete.
        super(arity, continuation);
    }
}
