/*
 * Suspend lambda that writes or clears the header image URL in a ReceiptStore. invoke creates a
 * fresh instance with the same value and data source. create saves the store in that instance's
 * flowValue, and invokeSuspend then runs on it in one step without suspending. A null value
 * removes the key, and any other value is stored under it.
 */
package app.shop.data;

import app.storage.ReceiptStore;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.eldatra.shop.data.impl.local.datasources.HeaderDataStoreDataSource$insertImageUrl$2", f = "HeaderDataStoreDataSource.kt", l = {}, m = "invokeSuspend")
public final class InsertImageUrlCoroutine extends SuspendLambda implements Function2 {
    // Filled in by create and read as the store by invokeSuspend, so it is valid only on instances
    // made through create.
    public Object flowValue;
    // URL captured when the lambda is built; null means the entry should be deleted rather than
    // written.
    public final String value;
    public final HeaderDataStoreDataSource dataSource;

    public InsertImageUrlCoroutine(String value, HeaderDataStoreDataSource dataSource, Continuation<? super InsertImageUrlCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.value = value;
        this.dataSource = dataSource;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object datastore, @NotNull Continuation<?> continuation) {
        // Each call copies the captured value and data source into its own instance so the saved
        // store never leaks between invocations.
        InsertImageUrlCoroutine invokeSuspend = new InsertImageUrlCoroutine(this.value, dataSource, (Continuation) continuation);
        invokeSuspend.flowValue = datastore;
        return (Continuation<Unit>) (Continuation) invokeSuspend;
    }

    @Override
    public final Object invoke(Object datastore, Object continuation) {
        return ((InsertImageUrlCoroutine)(Object)create((ReceiptStore)(Object)datastore, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resume value before any write happens.
        ResultKt.throwOnFailure(object);
        ReceiptStore receiptStore = (ReceiptStore)this.flowValue;
        // Null takes the delete path, doing the same as ClearHeaderCoroutine, instead of passing
        // null to put.
        if (this.value == null) {
            receiptStore.remove(this.dataSource.getHeaderImageUrlKey());
        } else {
            receiptStore.put(this.dataSource.getHeaderImageUrlKey(), this.value);
        }
        return Unit.INSTANCE;
    }
}
