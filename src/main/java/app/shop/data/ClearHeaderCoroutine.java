/*
 * Suspend lambda that removes the header image URL entry from a ReceiptStore. The store arrives as
 * the first argument. invoke builds a fresh copy through create, which saves the store in
 * flowValue, then runs invokeSuspend on that copy. That body reads the key from the data source
 * and removes the entry. The body never suspends, so one call completes the work and returns Unit.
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

@DebugMetadata(c = "com.eldatra.shop.data.impl.local.datasources.HeaderDataStoreDataSource$clear$2", f = "HeaderDataStoreDataSource.kt", l = {}, m = "invokeSuspend")
public final class ClearHeaderCoroutine extends SuspendLambda implements Function2 {
    // Set only by create on the new instance and read back as the store by invokeSuspend, so the
    // body works only on instances made through create.
    public Object flowValue;
    public final HeaderDataStoreDataSource dataSource;

    public ClearHeaderCoroutine(HeaderDataStoreDataSource hdddatasource, Continuation<? super ClearHeaderCoroutine> continuation) {
        // Arity 2 matches Function2: the store argument plus the continuation.
        super(2, (Continuation) continuation);
        this.dataSource = hdddatasource;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object datastore, @NotNull Continuation<?> continuation) {
        // A new instance per call keeps each invocation's store separate instead of sharing one
        // field.
        ClearHeaderCoroutine invokeSuspend = new ClearHeaderCoroutine(this.dataSource, (Continuation) continuation);
        invokeSuspend.flowValue = datastore;
        return (Continuation<Unit>) (Continuation) invokeSuspend;
    }

    @Override
    public final Object invoke(Object datastore, Object continuation) {
        return ((ClearHeaderCoroutine)(Object)create((ReceiptStore)(Object)datastore, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before the store is touched.
        ResultKt.throwOnFailure(object);
        ReceiptStore datastore = (ReceiptStore)this.flowValue;
        // The key comes from the data source each time, so this removes whatever entry that key
        // names.
        datastore.remove(dataSource.getHeaderImageUrlKey());
        return Unit.INSTANCE;
    }
}
