/*
 * Suspend block that edits a MutablePreferences by removing one string-keyed entry per receipt id.
 * create builds a new instance that shares the same receiptIds array and holds the preferences
 * argument. invoke calls create and then invokeSuspend directly.
 */
package app.receipts;

import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.lanlevan.lanlevan.receipt.data.ReceiptDataStore$markAsSeen$2", f = "ReceiptDataStore.kt", l = {}, m = "invokeSuspend")
public final class MarkAsSeenAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    // Captured at construction and passed by reference into every instance that create builds. An
    // empty array leaves the preferences unchanged.
    public final String[] receiptIds;

    public MarkAsSeenAction(String[] receiptIds, Continuation<? super MarkAsSeenAction> continuation) {
        super(2, (Continuation) continuation);
        this.receiptIds = receiptIds;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A non-null argument to create that is not MutablePreferences fails here with
        // ClassCastException. For ids "a" and "b", the keys stringKey("a") and stringKey("b") are
        // removed.
        androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.preferences;
        for (String receiptId : this.receiptIds) {
            preferences.remove(PreferencesKeys.stringKey(receiptId));
        }
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        MarkAsSeenAction action = new MarkAsSeenAction(this.receiptIds, (Continuation) continuation);
        action.preferences = obj;
        return (Continuation<Unit>) (Continuation) action;
    }

    @Override
    public final Object invoke(Object p1, Object completion) {
        return ((MarkAsSeenAction) (Object) create((androidx.datastore.preferences.core.MutablePreferences) p1, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
