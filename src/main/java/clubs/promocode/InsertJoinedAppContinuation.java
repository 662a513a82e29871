/*
 * A suspend lambda that writes the captured joined flag into a ReceiptStore under
 * owner.firstSessionKey. The constructor captures owner and flag, create copies both into a new
 * instance and binds the store given as receiver, invoke chains create with invokeSuspend, and
 * invokeSuspend does one put and returns Unit without suspending.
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

@DebugMetadata(c = "com.eldatra.clubs.data.impl.local.DataStoreClubsPromoCodeDataSource$insertJoinedAppWithPromoCode$2", f = "DataStoreClubsPromoCodeDataSource.kt", l = {}, m = "invokeSuspend")
public final class InsertJoinedAppContinuation extends SuspendLambda implements Function2 {
    // The boolean that gets stored; fixed at construction and carried unchanged into every
    // instance create builds.
    public final boolean joined;
    // Receiver bound by create; it must be a ReceiptStore or the cast in invokeSuspend throws.
    public Object prefs;
    // Supplies the key; the flag always goes under firstSessionKey.
    public final PromoCodeKeys owner;

    public InsertJoinedAppContinuation(PromoCodeKeys owner, boolean joined, Continuation<? super InsertJoinedAppContinuation> completion) {
        super(2, (Continuation) completion);
        this.owner = owner;
        this.joined = joined;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // A fresh instance per call keeps each run's prefs separate, so one template can be
        // invoked for several stores.
        InsertJoinedAppContinuation continuation2 = new InsertJoinedAppContinuation(this.owner, this.joined, (Continuation) continuation);
        continuation2.prefs = obj;
        return (Continuation<Unit>) (Continuation) continuation2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InsertJoinedAppContinuation) (Object) create((ReceiptStore) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the store is touched, so nothing is written in
        // that case.
        ResultKt.throwOnFailure(obj);
        ((ReceiptStore) this.prefs).put(this.owner.firstSessionKey, this.joined);
        return Unit.INSTANCE;
    }
}
