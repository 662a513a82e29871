/*
 * A suspend lambda that stores the captured promo code string in a ReceiptStore under the key from
 * owner.getPromoCodeKey(). The constructor captures owner and code, create copies both into a new
 * instance bound to the receiver store, invoke chains create with invokeSuspend, and invokeSuspend
 * performs a single put and returns Unit with no suspension.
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

@DebugMetadata(c = "com.eldatra.clubs.data.impl.local.DataStoreClubsPromoCodeDataSource$insertPromoCode$2", f = "DataStoreClubsPromoCodeDataSource.kt", l = {}, m = "invokeSuspend")
public final class InsertPromoCodeContinuation extends SuspendLambda implements Function2 {
    // Source of the key; getPromoCodeKey() is read at run time inside invokeSuspend, not at
    // construction.
    public final PromoCodeKeys owner;
    // Receiver set by create; the cast in invokeSuspend throws if it is not a ReceiptStore.
    public Object prefs;
    // The value written, passed to put as is.
    public final String promoCode;

    public InsertPromoCodeContinuation(PromoCodeKeys owner, String promoCode, Continuation<? super InsertPromoCodeContinuation> completion) {
        super(2, (Continuation) completion);
        this.owner = owner;
        this.promoCode = promoCode;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // Each call builds a separate instance, so prefs on the template is never written and
        // separate runs don't share a store.
        InsertPromoCodeContinuation continuation2 = new InsertPromoCodeContinuation(this.owner, this.promoCode, (Continuation) continuation);
        continuation2.prefs = obj;
        return (Continuation<Unit>) (Continuation) continuation2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InsertPromoCodeContinuation) (Object) create((ReceiptStore) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before put, so no partial write happens.
        ResultKt.throwOnFailure(obj);
        ((ReceiptStore) this.prefs).put(this.owner.getPromoCodeKey(), this.promoCode);
        return Unit.INSTANCE;
    }
}
