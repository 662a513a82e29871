/*
 * Records that the automatic referral UI was shown by writing true into a ReceiptStore under the
 * key from DefaultReferralsLocalDataSource.getAutoReferralUiFlag. invoke makes a fresh instance
 * through create, which keeps the data source and stores the store argument in preferences, then
 * runs invokeSuspend to do the write.
 */
package referral.local;

import store.ReceiptStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinbase.ResultKt;

import org.jetbrains.annotations.NotNull;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import coroutineimpl.DebugMetadata;
import coroutineimpl.SuspendLambda;

@DebugMetadata(c = "com.lanlevan.lanlevan.referral.data.local.DefaultReferralsLocalDataSource$saveHasShownAutoReferralUi$2", f = "ReferralsLocalDataSource.kt", l = {}, m = "invokeSuspend")
public final class SaveHasShownAutoReferralUiFunction extends SuspendLambda implements Function2 {
    public Object preferences;
    public final boolean shown;
    public final DefaultReferralsLocalDataSource dataSource;

    public SaveHasShownAutoReferralUiFunction(DefaultReferralsLocalDataSource referralsLocalDataSource, Continuation continuation) {
        super(2, continuation);
        this.dataSource = referralsLocalDataSource;
        // The stored value is fixed at true by the constructor, so every run writes true.
        this.shown = true;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> completion) {
        SaveHasShownAutoReferralUiFunction function = new SaveHasShownAutoReferralUiFunction(this.dataSource, completion);
        function.preferences = obj;
        return (Continuation<Unit>) (Continuation) function;
    }

    @Override
    public final Object invoke(Object receiptStore, Object continuation) {
        // The first argument must be a ReceiptStore; anything else fails the cast with
        // ClassCastException before any write happens.
        return ((SaveHasShownAutoReferralUiFunction) (Object) create((ReceiptStore) receiptStore, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        ReceiptStore receiptStore = (ReceiptStore) this.preferences;
        receiptStore.put(this.dataSource.getAutoReferralUiFlag(), this.shown);
        // Returns Unit straight away, since put is called without a continuation.
        return Unit.INSTANCE;
    }
}
